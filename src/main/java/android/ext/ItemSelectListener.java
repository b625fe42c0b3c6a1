package android.ext;

import android.content.DialogInterface;

/**
 * The type chosen for a row of the memory view: the editor opens on its value of that type.
 */
class ItemSelectListener implements DialogInterface.OnClickListener {
	private final EntryEditDialog editor;
	private final NumericValue item;

	ItemSelectListener(EntryEditDialog editor, NumericValue item) {
		this.editor = editor;
		this.item = item;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		item.type = which;
		item.value = MainService.instance.readValue(item.bits, which);
		editor.init(item);
	}
}
