package android.ext;

import android.inputmethodservice.Keyboard;

class KeyboardUpdateTask implements Runnable {
    
    final InternalKeyboard owner;
    private final Keyboard keyboard;
    
    KeyboardUpdateTask(InternalKeyboard owner, Keyboard keyboard) {
        this.owner = owner;
        this.keyboard = keyboard;
    }
    
    @Override
    public void run() {
        // Applies the layout on whichever thread runs this task.
        owner.setKeyboard(keyboard);
    }
    
}
