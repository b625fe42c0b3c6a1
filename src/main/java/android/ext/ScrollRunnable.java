/*
 * Deferred task that repeats PathPickerDialog's list selection when the posted message runs.
 */
package android.ext;

class ScrollRunnable implements Runnable {
	private static String[] strings;

	ScrollRunnable(final PathPickerDialog dialog, final int position) {
		this.dialog = dialog;
		this.position = position;
	}

	@Override
	public void run() {
		dialog.list.setSelection(position);
		return;
	}

	final PathPickerDialog dialog;
	private final int position;
}
