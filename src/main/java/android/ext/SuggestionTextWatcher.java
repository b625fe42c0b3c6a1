package android.ext;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

class SuggestionTextWatcher implements TextWatcher {
    private final CharSequence[] labels;
    private final TextView textView;
    private final Drawable[] drawables;
    private final int style;
    final SelectorHierarchyListener owner;

    SuggestionTextWatcher(SelectorHierarchyListener owner, CharSequence[] labels, TextView textView, Drawable[] drawables, int style) {
        this.owner = owner;
        this.labels = labels;
        this.textView = textView;
        this.drawables = drawables;
        this.style = style;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * The first label equal to the text wins, and no match keeps the current drawable. drawables
     * needs an entry for every label; a shorter array throws, and that is logged.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            String lowercase = s.toString();
            for (int i = 0; i < labels.length; i++) {
                if (labels[i].toString().equals(lowercase)) {
                    Tools.setCompoundDrawable(textView, drawables[i], style);
                    break;
                }
            }
        } catch (Throwable th) {
            Logger.logError(th);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Matches again against the final text, so each edit is checked twice.
        onTextChanged(s, 0, 0, 0);
    }
}
