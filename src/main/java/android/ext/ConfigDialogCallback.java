package android.ext;

import android.content.DialogInterface;

class ConfigDialogCallback implements ClickHandler {
    final ConfigListAdapter adapter;
    private static String[] strings;

    ConfigDialogCallback(ConfigListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int onSelect(DialogInterface dialog, int which) {
        if (which != Config.currentIndex)
            ConfigListAdapter.refresh();
        return which;
    }
}
