package android.ext;

import android.collection.LongObjectMap;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The saved list: the items kept by address, in address order, as the window shows them; a long
 * tap checks or unchecks one.
 */
class SavedListAdapter extends BaseAdapter implements AdapterView.OnItemLongClickListener {
	private final Context context;
	final LongObjectMap items = new LongObjectMap();

	SavedListAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return items.getSize();
	}

	Record getEntry(int position) {
		return (Record) items.valueAt(position);
	}

	@Override
	public Record getItem(int position) {
		return getEntry(position);
	}

	@Override
	public long getItemId(int position) {
		return getEntry(position).bits;
	}

	/**
	 * The saved item of this address, or null.
	 */
	Record findByAddress(long address) {
		return (Record) items.get(address);
	}

	/**
	 * Keeps the item, in place of one saved at its address; the list is not redrawn.
	 */
	void addItem(Record item, byte mode, boolean notify) {
		items.put(item.bits, item);
		if (notify)
			notifyDataSetChanged();
	}

	void putItem(Record item) {
		addItem(item, (byte) 0, true);
	}

	void remove(java.util.List<Record> removed) {
		for (Record item : removed)
			items.remove(item.bits);
	}

	/**
	 * A frozen item gives its value to memory again; the others read theirs from memory.
	 */
	void update() {
		for (int i = 0; i < getCount(); i++)
			if (getEntry(i).freeze)
				getEntry(i).setType(0);
			else
				getEntry(i).value = MainService.instance.readValue(getEntry(i).bits, getEntry(i).type);
		notifyDataSetChanged();
	}

	void clearList() {
		items.clear();
		notifyDataSetChanged();
	}

	void onListLoaded() {
		save();
	}

	/**
	 * The list has changed: its frozen items give their values to memory.
	 */
	void save() {
		for (int i = 0; i < getCount(); i++)
			if (getEntry(i).freeze)
				getEntry(i).setType(0);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		Record item = getEntry(position);
		row.setText((items.flagAt(position) ? "[x] " : "[ ] ") + item.getName() + "  " + HexFormatter.toHex(8, item.bits)
				+ "  " + item.getText() + "  " + item.getDescription() + (item.freeze ? "  *" : ""));
		return row;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		MainService.instance.selectTab(2);
		items.setFlag(position, !items.flagAt(position));
		notifyDataSetChanged();
		return true;
	}
}
