package android.ext;

import android.content.DialogInterface;

class WarningChoiceOption extends ChoiceOption {

	private static String[] als;

	WarningChoiceOption(int id, int titleRes, int valueIds[], int defaultValue, String name, boolean hasHelp, int helpRes) {
        super(id, titleRes, valueIds, defaultValue, name, hasHelp, helpRes);
    }

    public boolean onChoose(DialogInterface dialog, int which) {
        boolean flag = super.onChoose(dialog, which);
        // The extra message appears only after a successful choice that stores value 3. The stored
        // choice is kept either way.
        if(flag && current == 3)
            DialogHelper.showBuilder(DialogHelper.createBuilder(Tools.getContext()).setMessage(ResourceStrings.getString2(2131166000)).setNegativeButton(2131165341, ((DialogInterface.OnClickListener) (null))));
        return flag;
    }

}
