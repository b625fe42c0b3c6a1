/*
 * Runs one finishing step once: the first run hands the stored bundle to the owning App's
 * finishLaunch, and every later run only logs a second message instead.
 */
package android.ext;

import android.os.Bundle;

import java.lang.reflect.Array;

class SecondBundleCallbackRunnable implements Runnable {
    private static String[] strings = {luaj.a.w.k("ScKit-032e7de8a082fa989adb0fd4dcbe7fb7"), luaj.a.w.k("ScKit-3550c41af012bbefb3d6ef027ae5b3a1")};
    private final Bundle bundle;
    private boolean started;
    final App owner;

    SecondBundleCallbackRunnable(App owner, Bundle bundle) {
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
            // The flag is set before finishLaunch is called, so a repeat run is ignored even if
            // finishLaunch throws.
            started = true;
            owner.finishLaunch(bundle);
        }
    }
}
