package android.ext;

import android.app.AlertDialog;
import android.content.DialogInterface;

class CustomDialogOption extends ChoiceOption {
	private static String[] als;

	CustomDialogOption(int id, int titleRes, int valueIds[], int defaultValue, String name, boolean hasHelp, int helpRes) {
        super(id, titleRes, valueIds, defaultValue, name, hasHelp, helpRes);
        lastChoice = 0;
    }

    @Override
	public boolean onChoose(DialogInterface dialog, int which) {
        // buttons of the help dialog; the negative one resets the choice
        if(which < 0) {
            if(which == DialogInterface.BUTTON_NEGATIVE) {
                current = 0;
                Config.save();
            }
            // Both button cases return false, so BaseOption.onClick does not notify the change
            // listener.
            if(Config.vSpaceReal && lastChoice != current)
                ConfigListAdapter.refresh();
            return false;
        }
        // Keeps the old value so the list is refreshed only when Config.vSpaceReal is set and the
        // value changed.
        lastChoice = current;
        boolean res = super.onChoose(dialog, which);
        if(res) {
            // Entry 1 opens a help dialog whose buttons come back here with a negative which. Its
            // negative button resets current to 0.
            if(which == 1) {
                AlertDialog ad = DialogHelper.createBuilder(Tools.getContext()).setCustomTitle(Tools.createTitleView(titleRes)).setMessage(ResourceStrings.getString2(helpRes)).setPositiveButton(2131165324, this).setNegativeButton(2131165345, this).create();
                DialogHelper.bindDialog(ad);
                DialogHelper.addShowListener(ad, new CustomDialogShowListener(this, ad));
            } else
            if(Config.vSpaceReal && lastChoice != current)
                ConfigListAdapter.refresh();
        }
        return res;
    }

    private int lastChoice;
}
