package android.ext;

import android.app.AlertDialog;

class ErrorDialogTask2 implements Runnable {
    
    private final String message;
    
    ErrorDialogTask2(String message) {
        this.message = message;
    }
    
    @Override
    public void run() {
        // The output path is shown when known. Otherwise the last line reads "null".
        String path = null;
        if (ApkPatcher.instance != null && ApkPatcher.instance.outputFile != null) {
            path = ApkPatcher.instance.outputFile.getAbsolutePath();
        } else {
            path = null;
        }
        // The message lines are a resource string, the error and the path. The dialog is not
        // cancellable, so only its button closes it.
        AlertDialog dlg = DialogHelper.createBuilder(App.activityContext)
                .setMessage(new StringBuilder(String.valueOf(ResourceStrings.getString2(2131165528))).append('\n').append(message).append('\n').append(path).toString())
                .setPositiveButton(2131165341, new ErrorDialogClickListener2(this))
                .setCancelable(false).create();
        DialogHelper.bindDialog(dlg);
    }
    
}
