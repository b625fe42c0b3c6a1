package android.ext;

import android.content.DialogInterface;

import java.lang.reflect.Array;
import java.util.List;

class ChoiceClickListener implements DialogInterface.OnClickListener {
    final ShowChoiceDialogTask owner;
    private final List items;
    private static String[] strings = { luaj.a.w
            .k("ScKit-c5848766f82850304bfc9e46db3acfb66590e30bf57466da3fad0e7f5a9c0f50"), };

    ChoiceClickListener(ShowChoiceDialogTask owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    /**
     * An index outside items is only logged. The dialog is dismissed either way, and the list is
     * refreshed only after a locale was saved.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            Locales.saveLocale((String) items.get(which));
            ConfigListAdapter.refresh();
        } catch (IndexOutOfBoundsException e) {
            Logger.logWarnError(new StringBuilder(Array.get(strings, 0).toString()).append(which).toString(), e);
        }
        Tools.dismiss(dialog);
    }
}
