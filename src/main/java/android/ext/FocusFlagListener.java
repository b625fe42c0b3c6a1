package android.ext;

import android.view.View;

class FocusFlagListener implements View.OnFocusChangeListener {
    
    private final int flagBit;
    /**
     * -1 means not captured yet. The keyboard's flags are recorded on the first event and reused
     * as the base from then on.
     */
    int savedFlags;
    
    FocusFlagListener(int flagBit) {
        this.flagBit = flagBit;
        savedFlags = -1;
    }
    
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Acts only when bit 0 of configFlags is set and the internal keyboard exists.
        if ((Config.configFlags & 1) != 0) {
            InternalKeyboard keyboard = (InternalKeyboard) v.getRootView().findViewById(2131427370);
            if (keyboard != null) {
                if (savedFlags == -1) {
                    savedFlags = keyboard.getFlags();
                }
                int restoredFlags = savedFlags;
                // Gaining focus adds flagBit to the saved base. Losing focus restores the base
                // exactly, not the current flags minus the bit.
                if (hasFocus) {
                    restoredFlags |= flagBit;
                }
                keyboard.setFlags(restoredFlags);
                keyboard.refresh();
            }
        }
    }
    
}
