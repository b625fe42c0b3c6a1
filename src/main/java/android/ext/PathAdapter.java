/*
 * Adapter over the picker's File list that hands every row back to PathPickerDialog.bindView, so
 * row layout and colouring live in the dialog.
 */
package android.ext;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

class PathAdapter extends ArrayAdapter {
	private static String[] strings;

	PathAdapter(final PathPickerDialog owner, final Context context, final List objects) {
		super(context, objects);
		this.owner = owner;
	}

	@Override
	public View getView(final int position, final View convertView, final ViewGroup parent) {
		return owner.bindView(position, convertView, parent);
	}

	final PathPickerDialog owner;
}
