/*
 * Self-rescheduling poll on the main handler: while the entries view is current it updates the
 * saved list, then posts itself again after Config.refreshInterval milliseconds.
 */
package android.ext;

import android.os.Handler;

class StatusPollTask implements Runnable {
  private static String[] strings;

  static {
    String[] encoded = new String[] {
      "ScKit-f5b2116311c6d4615d91f8dea886199ed8a0de14b8e1f921ddbb491a150148a3",
      "ScKit-e5c72211bd3d03cd75604c9c668c26b910100d266bc9a6426d596cf8f5100f5f",
    };
    strings = new String[] { luaj.a.w.k(encoded[0]), luaj.a.w.k(encoded[1]) };
  }

  final MainService owner;

  StatusPollTask(MainService owner) {
    this.owner = owner;
  }

  @Override public void run() {
    try {
      if (owner.currentView == owner.entriesView) {
        owner.savedList.update();
      }
    } catch (Throwable t) {
      Logger.logWarnError(strings[0].toString(), t);
    }
    // A separate try keeps a failed update from stopping the rescheduling.
    try {
      // Reprogram the next interval
      int currentInterval = Config.refreshInterval;
      if (currentInterval <= 0)
        currentInterval = 1000; // Default every second
      Handler handler = Threads.mainHandler();
      // Removing pending copies first keeps at most one queued run of this task, even when run is
      // also called from elsewhere.
      handler.removeCallbacks(this);
      handler.postDelayed(this, currentInterval);
    } catch (Throwable t) {
      Logger.logDebugError(strings[1].toString(), t);
    }
  }
}
