/*
 * Main-thread task that stops MainService if an instance exists. Unlike StartServiceTask, a
 * failure is only logged and never rethrown.
 */
package android.ext;

import java.lang.reflect.Array;

class StopServiceTask implements Runnable {
    private static String[] strings = {luaj.a.w.k("ScKit-253ebd1d429675bc924c9edd495e660cdf5c0293491e33daeb307557a6f74d35")};
    @Override
    public void run() {
        try {
            if (MainService.instance != null) MainService.instance.stop();
        } catch (Throwable e) {
            Logger.logDebugError(Array.get(strings, 0).toString(), e);
        }
    }
}
