package android.ext;

import android.app.AlertDialog;

class CrashDialogTask implements Runnable {
    
    private static String[] strings = {luaj.a.w.k("ScKit-ce1f547d6112ac42e613e63494a33a35")};
    private final Throwable error;
    
    CrashDialogTask(Throwable error) {
        this.error = error;
    }
    
    @Override
    public void run() {
        // One listener serves both buttons and tells them apart by the button index.
        CrashDialogClickListener listener = new CrashDialogClickListener(this);
        // The message is a localized string, a fixed separator and the full stack trace. Back
        // cannot dismiss it.
        AlertDialog dlg = DialogHelper.createBuilder(App.activityContext)
                .setMessage(new StringBuilder(String.valueOf(Tools.getString(2131165948))).append(strings[0].toString()).append(Logger.stackTraceOf(error)).toString())
                .setPositiveButton(2131165526, listener)
                .setNegativeButton(2131165341, listener)
                .setCancelable(false).create();
        DialogHelper.bindDialog(dlg);
    }
    
}
