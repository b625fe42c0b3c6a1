package android.ext;

import android.view.View;

public abstract class AbstractFocusListener implements View.OnFocusChangeListener {
    
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Does nothing unless bit 0 of configFlags is set and the root view holds the internal
        // keyboard.
        if ((Config.configFlags & 1) == 0) {
            return;
        }
        InternalKeyboard keyboard = (InternalKeyboard) v.getRootView().findViewById(2131427370);
        if (keyboard != null) {
            boolean accepted = acceptsFocus(v, hasFocus);
            // Accepted views track focus on the keyboard. Rejected views are detached, and the
            // system soft input is restored.
            if (accepted) {
                if (hasFocus) {
                    keyboard.updateTarget(v, true);
                    return;
                } else {
                    keyboard.updateTarget(v, false);
                    return;
                }
            }
            keyboard.updateTarget(v, false);
            Tools.restoreSoftInput(v);
        }
    }
    
    /**
     * Decides whether this view uses the internal keyboard for this focus change.
     */
    protected abstract boolean acceptsFocus(View view1, boolean z);
}
