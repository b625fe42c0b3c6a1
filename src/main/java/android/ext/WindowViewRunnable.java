package android.ext;

import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.Array;

/**
 * Adds or updates the view in the service's window manager, depending on add.
 */
class WindowViewRunnable implements Runnable {
    private static final String[] strings = {luaj.a.w.k((new String[]{"ScKit-6c477973aa94b273d08ad6b8e4020a99eb23857af36a30c842cc3f8574b4044d", "ScKit-0b5ab1cf3fd50bfec48145b6aadb1a7a"})[0]), luaj.a.w.k((new String[]{"ScKit-6c477973aa94b273d08ad6b8e4020a99eb23857af36a30c842cc3f8574b4044d", "ScKit-0b5ab1cf3fd50bfec48145b6aadb1a7a"})[1])};
    private final boolean add;
    private final WindowManager.LayoutParams params;
    private final View view;

    WindowViewRunnable(boolean add, WindowManager.LayoutParams params, View view) {
        this.add = add;
        this.params = params;
        this.view = view;
    }

    @Override
    public void run() {
        Tools.prepareWindowManager();
        try {
            if (add) {
                MainService.instance.windowManager.addView(view, params);
            } else {
                MainService.instance.windowManager.updateViewLayout(view, params);
            }
        } catch (WindowManager.BadTokenException ex) {
            String msg = ex.getMessage();
            // Rethrows unless window types are enabled, the message carries the expected text, and
            // the type is not already the fallback. The last check stops an identical second
            // attempt.
            if (!WindowTypes.enabled || msg == null || !msg.contains(Array.get(strings, 0).toString())
                    || params.type == WindowTypes.alertWindowType()) {
                throw ex;
            }
            // Retry once with the fallback window type, restoring the old type if that fails too
            int oldType = params.type;
            params.type = WindowTypes.alertWindowType();
            try {
                if (add) {
                    MainService.instance.windowManager.addView(view, params);
                } else {
                    MainService.instance.windowManager.updateViewLayout(view, params);
                }
            } catch (WindowManager.BadTokenException ble) {
                // Puts the old type back so params are not left changed by a retry that failed.
                params.type = oldType;
                throw ble;
            }
        } catch (IllegalArgumentException ex) {
            Logger.logDebugError(Array.get(strings, 1).toString(), ex);
        } catch (NullPointerException ex) {
            Logger.logError(ex);
        } catch (Throwable ex) {
            Logger.logDebugError(Array.get(strings, 1).toString(), ex);
        }
        // Also reached after any logged failure, so onViewAdded runs even when adding did not
        // succeed.
        if (add) {
            Tools.onViewAdded(view);
        }
    }
}
