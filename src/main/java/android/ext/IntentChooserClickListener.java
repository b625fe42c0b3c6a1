package android.ext;

import android.content.DialogInterface;
import android.content.Intent;

class IntentChooserClickListener implements DialogInterface.OnClickListener {
    
    private static String[] strings = {luaj.a.w.k("ScKit-2296d3ed39abf1a674a43d9895c3a77f")};
    final IntentChooserTask parent;
    private final int requestCode;
    private final Intent[] intents;
    
    IntentChooserClickListener(IntentChooserTask parent, int requestCode, Intent[] intents) {
        this.parent = parent;
        this.requestCode = requestCode;
        this.intents = intents;
    }
    
    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        switch (arg1) {
        case DialogInterface.BUTTON_NEGATIVE:
            // requestCode doubles as a flag mask. Declining clears those bits from the shared
            // flags.
            ApkPatcher.state.flags &= ~requestCode;
            break;
        case DialogInterface.BUTTON_POSITIVE:
            int startIndex = 0;
            if (requestCode == 1) {
                // For request code 1 the start index rotates with stage. With 3 intents and stage
                // 4, it starts at index 1. An empty array throws on the modulo.
                startIndex = ApkPatcher.stage % intents.length;
            }
            int i = -1;
            for (Intent intent : intents) {
                i++;
                if (i >= startIndex) {
                    // Intents are tried in order from startIndex until one starts. Failures are
                    // logged and the next one is tried. Earlier intents are not tried.
                    try {
                        if (requestCode == 1) {
                            ApkPatcher.stage++;
                        }
                        App.mainInstance.startActivityForResult(intent, requestCode);
                        break;
                    } catch (Throwable exc) {
                        Logger.logWarnError(strings[0].toString(), exc);
                    }
                }
            }
            break;
        }
        // Reset after every button, including ones that start nothing.
        ApkPatcher.instance.dialog = null;
    }
    
}
