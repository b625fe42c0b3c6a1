package android.ext;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Sets the text size of each added child's text1 view. A size of 0 leaves the size untouched, and
 * failures are only logged.
 */
class TextStyleHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    private final int textSize;

    TextStyleHierarchyListener(int textSize) {
        this.textSize = textSize;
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
            }
        } catch (Throwable ex) {
            Logger.logError(ex);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
    }
}
