package android.ext;

import android.content.DialogInterface;
import android.fix.ResourceStringMap;
import android.util.SparseIntArray;

import java.lang.reflect.Array;

public class ItemChooserListener implements DialogInterface.OnClickListener {
    private final String tag;
    final CountedLabel[] entries;
    private final DialogInterface.OnClickListener listener;

    public ItemChooserListener(ResourceStringMap map, String tag, String prefix, DialogInterface.OnClickListener listener) {
        this(map, null, tag, prefix, listener);
    }

    public ItemChooserListener(ResourceStringMap map, SparseIntArray displayWidthMap, String tag, String prefix, DialogInterface.OnClickListener listener) {
        entries = Bits.buildEntries(map, displayWidthMap);
        this.tag = tag;
        this.listener = listener;
        // With a single entry no dialog is shown. onClick(null, 0) picks it at once, so the
        // listener receives a null dialog.
        if (map.size() == 1) {
            onClick(null, 0);
        } else {
            // This object is both the adapter's owner and the click listener, so which indexes
            // entries directly.
            DialogHelper.showBuilder(DialogHelper.createBuilder(Tools.getContext())
                .setCustomTitle(Tools.createTitleView(prefix))
                .setAdapter(new EntryArrayAdapter(this, MainService.context, entries), this)
                .setNegativeButton(ResourceStrings.getString(R.string.cancel_label), null));
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            int value  = entries[which].code;
            // A tag equal to strings[0] skips parseRaw. Any other tag is parsed first, and a
            // NumberFormatException shows the error without dismissing or calling the listener.
            if (!Array.get(strings, 0).toString().equals(tag)) {
                Bits.parseRaw(0L, tag, value);
            }
            if (dialog != null) {
                Tools.dismiss(dialog);
            }
            listener.onClick(dialog, value);
        } catch(NumberFormatException ex) {
            ExpressionInputDialog.showError(ex, null);
        }
    }
    private static final String[] strings = {luaj.a.w.k((new String[]{"ScKit-3fe95e73f38b41824dd0aee881331feb"})[0])};
}
