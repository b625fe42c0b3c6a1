package android.ext;

import android.content.DialogInterface;

class ShowCallbackListener implements DialogInterface.OnShowListener {
    
    private static String[] strings = {luaj.a.w.k("ScKit-454ee7c7c42d16166f671b4bbef3a238")};
    private final Runnable callback;
    
    ShowCallbackListener(Runnable callback) {
        this.callback = callback;
    }
    
    @Override
    public void onShow(DialogInterface arg0) {
        // Logs the callback before dropping it.
        Logger.logInfo(new StringBuilder(String.valueOf(callback)).append(strings[0].toString()).toString());
        // Once the dialog is visible, a delayed posting of this callback on the main handler no
        // longer runs.
        Threads.mainHandler().removeCallbacks(callback);
    }
    
}
