/*
 * Forwards configuration, low-memory and trim-memory callbacks to static MainService handlers,
 * logging each event with a message decoded once when the class loads. The trim level from the
 * system is passed straight through to trimMemory.
 */
package android.ext;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

class SystemCallbacks implements ComponentCallbacks2 {
  private static String[] strings;

  static {
    String[] encoded = new String[] {
      "ScKit-08983c16124d7f79fb0dea6515f1c3b7f66a995e07cc002cf541f15e34199d503a452d39d2a4a9b9684b3c1ea474eaba",
      "ScKit-08983c16124d7f79fb0dea6515f1c3b716c42e4aa965d72956fd872a7bee1897",
      "ScKit-08983c16124d7f79fb0dea6515f1c3b7c159cb0599a336fd4739b054b17501044af6afc70ddca76afc1200bd7e3ceb17",
    };
    String[] decoded = new String[3];
    decoded[2] = luaj.a.w.k(encoded[2]);
    decoded[1] = luaj.a.w.k(encoded[1]);
    decoded[0] = luaj.a.w.k(encoded[0]);
    strings = decoded;
  }

  @Override public void onConfigurationChanged(Configuration newConfig) {
    Logger.logInfo(new StringBuilder(strings[0].toString()).
            append(newConfig).toString());
    // The new configuration is normalized by ContextUtils before it is applied.
    MainService.applyConfiguration(android.fix.ContextUtils.normalize(newConfig));
  }

  @Override public void onLowMemory() {
    Logger.logInfo(strings[1].toString());
    // onLowMemory carries no level, so -1 is passed here.
    MainService.trimMemory(-1);
  }

  @Override public void onTrimMemory(int level) {
    Logger.logInfo(new StringBuilder(strings[2].toString()).
            append(level).toString());
    // The level is forwarded as received, so trimMemory sees both system levels and the -1 from
    // onLowMemory.
    MainService.trimMemory(level);
  }
}
