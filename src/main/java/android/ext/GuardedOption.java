package android.ext;

class GuardedOption extends ChoiceOption {

	private static String[] als;

	GuardedOption(int id, int titleRes, int valueIds[], int defaultValue, String name, boolean hasHelp) {
        super(id, titleRes, valueIds, defaultValue, name, hasHelp);
    }

    @Override
	public void apply() {
        // The choice dialog opens only when showDefaultDialog returns true.
        if(NoticeTask.showDefaultDialog()) {
            super.apply();
        }
    }

}
