/*
 * Posted after the dialog is created, it passes the controller's current dialog to
 * DialogHelper.bindDialog and does nothing if the dialog has been cleared.
 */
package android.ext;

import android.app.AlertDialog;

class DialogUpdateTask implements Runnable {
	private static String[] keys;
	final ProgressDialogController controller;

	DialogUpdateTask(ProgressDialogController d) {
		controller = d;
	}

	@Override
	public void run() {
		AlertDialog d = controller.dialog;
		if (d != null)
			DialogHelper.bindDialog(d);
	}
}
