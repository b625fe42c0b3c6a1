/*
 * Shows a dialog from a builder through DialogHelper.showBuilderWithText with no text field, for
 * posting to the main thread; any throwable is caught and logged.
 */
package android.ext;

import android.app.AlertDialog;

class ShowBuilderTask implements Runnable {

	private static String[] lookupStrings = {
			luaj.a.w.k("ScKit-27c42d45d0900770a62126a21f80a6ea29977c8817a697e8f76b7a9beea7ea19"),
	};

	private final AlertDialog.Builder builder;

	ShowBuilderTask(AlertDialog.Builder builder) {
		this.builder = builder;
	}

	@Override
	public void run() {
		try {
			// The cast selects the EditText overload while passing null.
			DialogHelper.showBuilderWithText(builder, (EditText) null);
		} catch (Throwable th) {
			Logger.logWarnError(lookupStrings[0].toString(), th);
		}
	}
}
