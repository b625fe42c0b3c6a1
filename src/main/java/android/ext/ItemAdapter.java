/*
 * List adapter for one row of toolbar actions, shown by ItemGridClickListener in a dialog. It
 * keeps the base item view and only styles its text1 label.
 */
package android.ext;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

class ItemAdapter extends ArrayAdapter {
  private static String[] strings;

  final ItemGridClickListener listener;

  ItemAdapter(ItemGridClickListener listener, Context context, ToolbarAction[] items) {
    super(context, items);
    this.listener = listener;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    View view = super.getView(position, convertView, parent);
    TextView label = (TextView) view.findViewById(android.R.id.text1);
    // Views without a text1 child are returned unstyled.
    if (label != null) {
      Tools.styleText(label, 2131296258);
    }
    return view;
  }
}
