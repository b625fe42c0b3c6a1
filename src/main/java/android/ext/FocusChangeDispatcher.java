package android.ext;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Sends one focus change to several listeners in the order they were added. Null and duplicate
 * listeners are ignored.
 */
class FocusChangeDispatcher implements View.OnFocusChangeListener {
    private final ArrayList listeners = new ArrayList();

    void addListener(View.OnFocusChangeListener listener) {
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ((View.OnFocusChangeListener) iterator.next()).onFocusChange(v, hasFocus);
        }
    }
}
