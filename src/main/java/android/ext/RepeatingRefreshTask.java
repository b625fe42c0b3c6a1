package android.ext;

import android.os.Handler;

class RepeatingRefreshTask implements Runnable {
    
    @Override
    public void run() {
        ApkPatcher.updateProgress();
        Handler main = Threads.mainHandler();
        // Removing first leaves at most one pending copy of this task. It re-posts itself every
        // 500 ms.
        main.removeCallbacks(this);
        main.postDelayed(this, 500L);
    }
    
}
