/*
 * Runs on the main thread to build the controller's non-cancelable dialog around its progress view
 * and reset its timing. It pushes a first blank update and registers the controller as the show
 * listener. When the main view exists, it schedules updateTask 100 ms later.
 */
package android.ext;

import android.os.Handler;

import luaj.strings.TextDecoder;

class DialogShowTask implements Runnable {
	private static String[] keys;
	final ProgressDialogController controller;

	DialogShowTask(ProgressDialogController d) {
		controller = d;
	}

	@Override
	public void run() {
		controller.startTime = -1;
		controller.dialog = DialogHelper.createDefaultBuilder().setView(Tools.prepareView(controller.view)).setCancelable(false)
				.setPositiveButton(R.string.ok, null).setNegativeButton(R.string.cancel, null).create();
		// Progress -1 makes the bar indeterminate and clears the ETA state, and a total of 1 hides
		// the details row. This works because dialog is already assigned, so the isShowing check
		// passes.
		controller.update(TextDecoder.decode(""), -1, 1, 0, 1, 0, TextDecoder.decode(""));
		DialogHelper.addShowListener(controller.dialog, controller);

		if (MainService.instance.mainView != null) {
			Handler h = Threads.mainHandler();
			h.removeCallbacks(controller.updateTask);
			h.postDelayed(controller.updateTask, 100);
		}
	}
}
