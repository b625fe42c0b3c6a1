package android.ext;

import android.os.Handler;
import android.os.Message;

/**
 * Handles messages on the target's looper and logs any Throwable from the target instead of
 * letting it escape. wrap never wraps twice.
 */
public class SafeHandler extends Handler {
    public static Handler wrap(Handler baseHandler) {
        if (baseHandler instanceof SafeHandler) {
            return baseHandler;
        }
        return new SafeHandler(baseHandler);
    }

    final Handler target;

    public SafeHandler(Handler handler) {
        super(handler.getLooper());
        target = handler;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            target.handleMessage(msg);
        } catch (Throwable ex) {
            Logger.logError(ex);
        }
    }
}
