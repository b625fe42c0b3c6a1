/*
 * Runs one launch step once: the first run hands the stored bundle to the owning App's
 * routeLaunch, and every later run only logs a second message instead.
 */
package android.ext;

import android.os.Bundle;

import java.lang.reflect.Array;

class BundleCallbackRunnable implements Runnable {
    private static String[] strings = {luaj.a.w.k("ScKit-b76bcd9b72866f62e53a30494e940813"), luaj.a.w.k("ScKit-3550c41af012bbefb3d6ef027ae5b3a1")};
    private final Bundle bundle;
    private boolean started;
    final App owner;

    BundleCallbackRunnable(App owner, Bundle bundle) {
        this.owner = owner;
        this.bundle = bundle;
        this.started = false;
    }

    @Override
    public void run() {
        Logger.logInfo(new StringBuilder().append(this).append(Array.get(strings, 0).toString()).toString());
        if (started) {
            Logger.logInfo(new StringBuilder().append(this).append(Array.get(strings, 1).toString()).toString());
        } else {
            // The flag is set before routeLaunch is called, so a repeat run is ignored even if
            // routeLaunch throws.
            started = true;
            owner.routeLaunch(bundle);
        }
    }
}
