/*
 * Runnable that MenuClickListener posts with a delay; when run, it casts the stored dialog to
 * AlertDialog, which fails for any other DialogInterface, and passes it to
 * DialogHelper.bindDialog.
 */
package android.ext;

import android.app.AlertDialog;
import android.content.DialogInterface;

class DismissRunnable implements Runnable {

    private static String[] encodedStrings;

    final MenuClickListener owner;
    private final DialogInterface dialog;

    DismissRunnable(MenuClickListener owner, DialogInterface dialogInterface) {
        this.owner = owner;
        this.dialog = dialogInterface;
    }

    @Override
    public void run() {
        DialogHelper.bindDialog((AlertDialog) this.dialog);
    }
}
