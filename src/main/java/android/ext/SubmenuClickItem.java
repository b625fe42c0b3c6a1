package android.ext;

import android.view.View;

public class SubmenuClickItem extends ToolbarAction {
    private static String[] strings;

    public SubmenuClickItem() {
        super(2131165617, 2130837527);
    }

    @Override
    public void onClick(View v) {
        // Each click creates a new NumberRangeDialog and passes the view on to it.
        new NumberRangeDialog().onClick(v);
    }
}
