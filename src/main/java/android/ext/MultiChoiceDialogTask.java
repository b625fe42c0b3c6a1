package android.ext;

/**
 * Shows a script's multiple-choice dialog on the main thread; the main window steps aside until it
 * is dismissed.
 */
class MultiChoiceDialogTask implements Runnable {
	private final MultiChoiceDialog owner;
	private final String message;
	private final CharSequence[] contents;

	MultiChoiceDialogTask(MultiChoiceDialog owner, String message, CharSequence[] contents) {
		this.owner = owner;
		this.message = message;
		this.contents = contents;
	}

	@Override
	public void run() {
		MainService.instance.setBusy(true);
		android.app.AlertDialog dialog = DialogHelper.createDefaultBuilder().setTitle(message)
				.setMultiChoiceItems(contents, owner.checked, owner)
				.setPositiveButton(ResourceStrings.getString2(2131165339), owner)
				.setNegativeButton(ResourceStrings.getString2(2131165340), owner).create();
		DialogHelper.addDismissListener(dialog, owner);
		DialogHelper.bindDialog(dialog);
	}
}
