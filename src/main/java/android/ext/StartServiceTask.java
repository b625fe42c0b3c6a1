/*
 * Main-thread task that starts MainService if an instance exists. A failure is logged and then
 * rethrown, so it still propagates out of run.
 */
package android.ext;

import java.lang.reflect.Array;

class StartServiceTask implements Runnable {
    private static String[] strings = {luaj.a.w.k("ScKit-a25b4ca9d16f48408ad49373f50176e5071f565164ffad8dd5499b2d3de60614")};
    @Override
    public void run() {
        try {
            if (MainService.instance != null) MainService.instance.start();
        } catch (Throwable e) {
            Logger.logDebugError(Array.get(strings, 0).toString(), e);
            throw e;
        }
    }
}
