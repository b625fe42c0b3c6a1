package android.ext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

class IconArrayAdapter extends ArrayAdapter {
    
    final ItemContextMenu menu;
    private final List icons;
    
    IconArrayAdapter(ItemContextMenu menu, Context context, List items, List icons) {
        super(context, items);
        this.menu = menu;
        this.icons = icons;
    }
    
    @Override
    public View getView(int position, View reuse, ViewGroup parent) {
        View v = super.getView(position, reuse, parent);
        // icons must run parallel to items. The entry at the same position is used, and a null
        // entry throws on unboxing.
        int iconId = (Integer) icons.get(position);
        Drawable icon = Tools.getDrawable(iconId);
        TextView tv = (TextView) v.findViewById(android.R.id.text1);
        // Rows without text1 are returned unstyled and without the icon, although the icon is
        // still loaded.
        if (tv != null) {
            Tools.styleText(tv, 2131296263);
            Tools.setIcon(tv, icon, Config.iconSize());
        }
        return v;
    }
    
}
