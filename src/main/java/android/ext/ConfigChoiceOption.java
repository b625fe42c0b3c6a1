package android.ext;

class ConfigChoiceOption extends ChoiceOption {

	private static String[] als;

	ConfigChoiceOption(int id, int titleRes, int valueIds[], int defaultValue, String name, boolean hasHelp) {
        super(id, titleRes, valueIds, defaultValue, name, hasHelp);
    }

    @Override
	public void apply() {
        // The choice dialog opens only when showDefaultDialog returns true.
        if(NoticeTask.showDefaultDialog())
            super.apply();
    }

    @Override
	protected void buildItems() {
        super.buildItems();
        // Rebuilt whenever Config.choices changes length, so the list follows that array. Entry 0
        // with value 0 always comes first, and the choices are shifted by one.
        if(values == null || values.length != Config.choices.length + 1)
        {
            int choiceValues[] = new int[Config.choices.length + 1];
            CharSequence items[] = new CharSequence[Config.choices.length + 1];
            choiceValues[0] = 0;
            items[0] = ResourceStrings.getString2(2131165340);
            for(int i = 0; i < Config.choices.length; i++)
            {
                int value = Config.choices[i];
                choiceValues[i + 1] = value;
                items[i + 1] = Config.formatChoice(value);
            }

            values = choiceValues;
            labels = items;
            valueIds = null;
        }
    }

    @Override
	public String toString() {
        return new StringBuilder(String.valueOf(Tools.getString(titleRes))).append(java.lang.reflect.Array.get(als, 0).toString()).append(Config.formatChoice(current)).toString();
    }

    static {
        als = new String[] {
            luaj.a.w.k("ScKit-4af6afc70ddca76afc1200bd7e3ceb17")
        };
    }
}
