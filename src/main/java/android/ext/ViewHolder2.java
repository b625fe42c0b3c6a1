/*
 * Holds a picker row's name, date, size and icon views so bindView can skip repeated lookups.
 */
package android.ext;

import android.fix.TextView;
import android.widget.ImageView;

class ViewHolder2 {
	private static String[] strings;

	public TextView name;
	public TextView date;
	public TextView size;
	public ImageView icon;
}
