/*
 * Holds one set of update arguments so that a call made off the main thread can run later, in a
 * single call to ProgressDialogController.updateUi.
 */
package android.ext;

class ProgressUpdateTask implements Runnable {
	private static String[] keys;
	final ProgressDialogController controller;
	private final CharSequence text;
	private final long value, max;
	private final int progress;
	private final int total;
	private final long elapsed;
	private final String detail;

	/**
	 * The arguments follow update's order: progress, max, subProgress, total, time and then
	 * details.
	 */
	ProgressUpdateTask(ProgressDialogController d, CharSequence s, long l1, long l2, int i1, int i2, long l3, String s1) {
		controller = d;
		text = s;
		value = l1;
		max = l2;
		progress = i1;
		total = i2;
		elapsed = l3;
		detail = s1;
	}

	@Override
	public void run() {
		controller.updateUi(text, value, max, progress, total, elapsed, detail);
	}
}
