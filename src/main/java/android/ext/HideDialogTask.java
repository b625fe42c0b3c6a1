package android.ext;

import android.app.AlertDialog;

/**
 * Runs on the main thread. Hides the service interface if a service exists, then hides the dialog
 * without dismissing it.
 */
class HideDialogTask implements Runnable {
    final PathSaveClickListener owner;
    private final AlertDialog dialog;
    private static String[] strings;

    HideDialogTask(PathSaveClickListener owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (MainService.instance != null)
            MainService.instance.hideInterface();
        dialog.hide();
    }
}
