package android.ext;

import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * For each added row, sizes its text1 and attaches one watcher that shows the drawable matching
 * the row's label.
 */
class SelectorHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    private final CharSequence[] labels;
    private final int textSize;
    private final Drawable[] drawables;
    private final int style;

    SelectorHierarchyListener(int textSize, CharSequence[] labels, Drawable[] drawables, int style) {
        this.textSize = textSize;
        this.labels = labels;
        this.drawables = drawables;
        this.style = style;
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        try {
            View textView = child.findViewById(android.R.id.text1);
            if (textView instanceof TextView) {
                TextView tv = (TextView) textView;
                if (textSize != 0) {
                    Tools.setTextSize(tv, textSize);
                }
                // A null tag marks a view without a watcher. The tag then holds the watcher, so a
                // re-added row never gets a second one. A view already tagged by other code gets
                // none.
                if (tv.getTag() == null) {
                    TextWatcher watcher = new SuggestionTextWatcher(this, labels, tv, drawables, style);
                    tv.addTextChangedListener(watcher);
                    tv.setTag(watcher);
                    // Matches the text already present right away, since the watcher fires only on
                    // later changes.
                    watcher.onTextChanged(tv.getText(), 0, 0, 0);
                }
            }
        } catch (Throwable ex) {
            Logger.logError(ex);
        }
    }
}
