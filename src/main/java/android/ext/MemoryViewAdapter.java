package android.ext;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The memory view: ROWS dwords from an address on, between two rows that move the view a page
 * back and on; a long tap checks or unchecks a row.
 */
class MemoryViewAdapter extends BaseAdapter implements AdapterView.OnItemLongClickListener {
	static final int ROWS = 32;
	private final Context context;
	private long start;
	final boolean[] flags = new boolean[ROWS + 2];

	MemoryViewAdapter(Context context) {
		this.context = context;
	}

	void setStart(long address) {
		start = address & ~3L;
		java.util.Arrays.fill(flags, false);
		notifyDataSetChanged();
	}

	long getAddressAt(int position) {
		return start + (position - 1) * 4L;
	}

	/**
	 * The types that fit the checked rows' addresses; counts gets how many rows each fits.
	 */
	int computeFlags(boolean[] checked, SparseIntArray counts) {
		int types = 0;
		for (int i = 1; i < checked.length - 1; i++)
			if (checked[i])
				types |= Bits.computeFlagsCounted(getAddressAt(i), false, counts);
		return types;
	}

	@Override
	public int getCount() {
		return ROWS + 2;
	}

	@Override
	public Object getItem(int position) {
		if (position == 0 || position == ROWS + 1) {
			long page = position == 0 ? start - ROWS * 4L : start + ROWS * 4L;
			return new LongPair(page, page);
		}
		long address = getAddressAt(position);
		return new NumericValue(address, MainService.instance.readValue(address, 4), 4);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		Object item = getItem(position);
		row.setText(item instanceof LongPair ? ((LongPair) item).toHex()
				: (flags[position] ? "[x] " : "[ ] ") + HexFormatter.toHex(8, ((NumericValue) item).bits) + "  "
						+ ((NumericValue) item).getText());
		return row;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		if (position == 0 || position == ROWS + 1)
			return false;
		MainService.instance.selectTab(3);
		flags[position] = !flags[position];
		notifyDataSetChanged();
		return true;
	}
}
