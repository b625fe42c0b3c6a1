package android.ext;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tap on an item of a list of the main window: the entry editor opens on it. tab is the list's
 * tab (1 results, 2 saved list, 3 memory); withAddress tells whether the editor's go-to button
 * passes the item's address.
 */
class EditorListener implements AdapterView.OnItemClickListener {
	final int tab;
	final boolean withAddress;
	final EntryEditDialog editor;

	EditorListener(int tab, boolean withAddress) {
		this.tab = tab;
		this.withAddress = withAddress;
		editor = new EntryEditDialog(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		MainService.instance.selectTab(tab);
		editor.onItemClick(parent, view, position, id);
	}
}
