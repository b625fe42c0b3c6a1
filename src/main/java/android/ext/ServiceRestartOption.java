package android.ext;

import android.content.DialogInterface;

class ServiceRestartOption extends ChoiceOption {

	private static String[] als;

	ServiceRestartOption(int id, int titleRes, int valueIds[], int defaultValue, String name, boolean hasHelp) {
        super(id, titleRes, valueIds, defaultValue, name, hasHelp);
    }

    public boolean onChoose(DialogInterface dialog, int which) {
        boolean flag = super.onChoose(dialog, which);
        // Runs only after a saved choice. MainService.instance must be set by then.
        if(flag)
            MainService.instance.daemonManager.reload();
        return flag;
    }

}
