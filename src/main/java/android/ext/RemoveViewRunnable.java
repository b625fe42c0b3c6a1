package android.ext;

import android.view.View;

import java.lang.reflect.Array;

class RemoveViewRunnable implements Runnable {
    private static final String[] strings = {luaj.a.w.k((new String[]{"ScKit-fb265f72a48daf960b1d090eade6aa58fd14d1814956b644ff253612cae99183"})[0])};
    private final View view;

    RemoveViewRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        // Any failure, such as removing a view that is not attached, is logged as a warning with
        // the view appended and is never thrown.
        try {
            MainService.instance.windowManager.removeView(view);
        } catch (Throwable ex) {
            Logger.logWarnError(Array.get(strings, 0).toString() + view, ex);
        }
    }
}
