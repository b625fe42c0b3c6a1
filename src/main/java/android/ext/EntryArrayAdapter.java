package android.ext;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

class EntryArrayAdapter extends ArrayAdapter {
    final ItemChooserListener owner;

    EntryArrayAdapter(ItemChooserListener owner, Context context, CountedLabel[] entries) {
        super(context, entries);
        this.owner = owner;
    }

    /**
     * Size and colour are reset on every bind because rows are recycled. The colour comes from
     * displayWidthOf for the entry's code, and out-of-range or null entries keep the default
     * colour.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view =  super.getView(position, convertView, parent);
        TextView textView = (TextView) view.findViewById(android.R.id.text1);
        if(textView != null) {
            Tools.setTextSize(textView, R.dimen.font_size_big);
            if (position >= 0 && position < owner.entries.length && owner.entries[position] != null) {
                textView.setTextColor(Bits.displayWidthOf(owner.entries[position].code));
            }
        }
        return view;
    }
}
