package android.ext;

import android.app.AlertDialog;

/**
 * Brings back the dialog hidden by HideDialogTask after a failed check.
 */
class ReshowDialogTask implements Runnable {
    final PathSaveClickListener owner;
    private final AlertDialog dialog;
    private static String[] strings;

    ReshowDialogTask(PathSaveClickListener owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.show();
    }
}
