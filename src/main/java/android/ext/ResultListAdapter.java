package android.ext;

import android.collection.RangeList;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The list of the loaded search results: address, value and type of each; a long tap checks
 * or unchecks a result.
 */
class ResultListAdapter extends BaseAdapter implements AdapterView.OnItemLongClickListener {
	private final Context context;
	private final RangeList results;
	// the address range shown (an end of 0 has no limit) and the most results shown (0 for all)
	private long start;
	private long end;
	private int limit;

	ResultListAdapter(Context context, RangeList results) {
		this.context = context;
		this.results = results;
	}

	void setRange(long start, long end, int count) {
		this.start = start;
		this.end = end;
		limit = count;
		notifyDataSetChanged();
	}

	/**
	 * The index in the results of each row.
	 */
	private java.util.ArrayList<Integer> rows() {
		java.util.ArrayList<Integer> rows = new java.util.ArrayList<Integer>();
		for (int i = 0; i < results.getSize() && (limit == 0 || rows.size() < limit); i++) {
			long address = results.get(i, null).bits;
			if (address >= start && (end == 0 || address <= end))
				rows.add(i);
		}
		return rows;
	}

	@Override
	public int getCount() {
		return rows().size();
	}

	@Override
	public NumericValue getItem(int position) {
		return results.get(rows().get(position), null);
	}

	@Override
	public long getItemId(int position) {
		return getItem(position).bits;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		NumericValue value = getItem(position);
		row.setText((results.getFlag(rows().get(position)) ? "[x] " : "[ ] ") + HexFormatter.toHex(8, value.bits) + "  "
				+ value.getText() + "  " + value.getDescription());
		return row;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		MainService.instance.selectTab(1);
		int index = rows().get(position);
		results.setFlag(index, !results.getFlag(index));
		notifyDataSetChanged();
		return true;
	}
}
