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

	ResultListAdapter(Context context, RangeList results) {
		this.context = context;
		this.results = results;
	}

	@Override
	public int getCount() {
		return results.getSize();
	}

	@Override
	public NumericValue getItem(int position) {
		return results.get(position, null);
	}

	@Override
	public long getItemId(int position) {
		return getItem(position).bits;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		NumericValue value = getItem(position);
		row.setText((results.getFlag(position) ? "[x] " : "[ ] ") + HexFormatter.toHex(8, value.bits) + "  "
				+ value.getText() + "  " + value.getDescription());
		return row;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		MainService.instance.currentTab = 1;
		results.setFlag(position, !results.getFlag(position));
		notifyDataSetChanged();
		return true;
	}
}
