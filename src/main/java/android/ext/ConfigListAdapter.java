/*
 * Rows come straight from Config.options by position, with the option's id as the item id, so the
 * list follows the ascending id order of the SparseArray. The most recently built adapter is kept
 * in a static field, so the static refresh and reload calls can redraw it after an option changes.
 */
package android.ext;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The settings list: one row per option, in the order of their ids, showing the option's summary.
 * Tapping a row opens the option's dialog.
 */
class ConfigListAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
	/**
	 * Only the last constructed adapter is held; refresh does nothing until one exists.
	 */
	private static ConfigListAdapter current;
	private final Context context;
	private boolean active = true;

	ConfigListAdapter(Context context) {
		this.context = context;
		current = this;
	}

	static void refresh() {
		ConfigListAdapter adapter = current;
		if (adapter != null)
			adapter.notifyDataSetChanged();
	}

	static void reload() {
		// Rereads the stored values before redrawing, so the summaries match the preferences.
		Config.load();
		refresh();
	}

	static void showHelp(int helpRes) {
		DialogHelper.showBuilder(DialogHelper.createDefaultBuilder().setMessage(ResourceStrings.getString2(helpRes))
				.setPositiveButton(2131165341, null));
	}

	/**
	 * A help message closes on its button and does nothing else.
	 */
	static android.content.DialogInterface.OnClickListener getPositiveListener() {
		return null;
	}

	void setActive(boolean active) {
		this.active = active;
		// While inactive, no redraw happens and taps on rows do nothing.
		if (active)
			notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return Config.options.size();
	}

	@Override
	public BaseOption getItem(int position) {
		return Config.options.valueAt(position);
	}

	@Override
	public long getItemId(int position) {
		return Config.options.keyAt(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses a recycled TextView when one is given and makes a new one otherwise; the padding
		// is set either way.
		TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		int pad = (int) (Tools.dpToPx(12.0f) + 0.5f);
		view.setPadding(pad, pad, pad, pad);
		view.setText(getItem(position).getSummary());
		return view;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (active)
			getItem(position).apply();
	}
}
