package android.ext;

import android.content.DialogInterface;

/**
 * The group chosen for the checked rows of the memory view: the editor opens on them.
 */
class SingleChoiceListener implements DialogInterface.OnClickListener {
	private final EntryEditDialog editor;

	SingleChoiceListener(EntryEditDialog editor) {
		this.editor = editor;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		editor.groupKey = which;
		editor.load(null);
	}
}
