package android.ext;

import android.content.DialogInterface;

/**
 * The type chosen among the checked items: the editor opens on the items of that type.
 */
class ChoiceListener implements DialogInterface.OnClickListener {
	private final EntryEditDialog editor;

	ChoiceListener(EntryEditDialog editor) {
		this.editor = editor;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		editor.filterType = which;
		editor.load(null);
	}
}
