package android.ext;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Applies Tools.setupDialog to the help dialog of a CustomDialogOption once that dialog is shown.
 */
class CustomDialogShowListener implements android.content.DialogInterface.OnShowListener {

	private final AlertDialog ad;
	private static String[] als;

	CustomDialogShowListener(CustomDialogOption customdialogoption, AlertDialog alertdialog) {
        super();
        this.owner = customdialogoption;
        this.ad = alertdialog;
    }

    @Override
	public void onShow(DialogInterface dialog) {
        Tools.setupDialog(ad);
    }

    final CustomDialogOption owner;

}
