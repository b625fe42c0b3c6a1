package android.ext;

import android.app.AlertDialog;
import android.content.Intent;

class IntentChooserTask implements Runnable {
    
    private static String[] strings = {luaj.a.w.k("ScKit-d275964cce14508c4ab56938416c3142"),
            luaj.a.w.k("ScKit-1176fd3c41b7f9bba82e01b4d7d69a18")};
    private final int count;
    private final String label;
    private final int requestCode;
    private final Intent[] intents;
    
    IntentChooserTask(int count, String label, int requestCode, Intent[] intents) {
        this.count = count;
        this.label = label;
        this.requestCode = requestCode;
        this.intents = intents;
    }
    
    @Override
    public void run() {
        IntentChooserClickListener listener = new IntentChooserClickListener(this, requestCode, intents);
        // The previous patcher dialog is dismissed first, so only one dialog is tracked.
        // ApkPatcher.instance must be non-null here.
        ApkPatcher.instance.dismissDialog();
        // The message combines the current stage, the intent count and the label. Back cannot
        // dismiss it.
        AlertDialog dlg = DialogHelper.createBuilder(App.activityContext)
                .setMessage(new StringBuilder(String.valueOf(ApkPatcher.stage)).append(strings[0].toString()).append(count).append(strings[1].toString()).append(label).toString())
                .setPositiveButton(2131165339, listener)
                .setNegativeButton(2131165340, listener)
                .setCancelable(false).create();
        DialogHelper.bindDialog(dlg);
        // Stored so that dismissDialog can close it later. The click listener sets it back to
        // null.
        ApkPatcher.instance.dialog = dlg;
    }
    
}
