/*
 * Receives configuration and low-memory callbacks and forwards them to static MainService
 * handlers, logging each event with a message decoded once when the class loads.
 */
package android.ext;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

class ConfigCallbacks implements ComponentCallbacks {
  private static String[] strings;

  static {
    String[] encoded = new String[] {
      "ScKit-08983c16124d7f79fb0dea6515f1c3b78a8520c89b86c0659d8a3f764f786cb466f2ebb99f4758151f76b5e9545d46bd",
      "ScKit-08983c16124d7f79fb0dea6515f1c3b7b344933e387ad9a705fec389786d4002",
    };
    String[] decoded = new String[2];
    decoded[1] = luaj.a.w.k(encoded[1]);
    decoded[0] = luaj.a.w.k(encoded[0]);
    strings = decoded;
  }

  @Override public void onConfigurationChanged(Configuration newConfig) {
    Logger.logInfo(new StringBuilder(strings[0].toString()).
            append(newConfig).toString());
    // The new configuration passes through ContextUtils.normalize before MainService applies it.
    MainService.applyConfiguration(android.fix.ContextUtils.normalize(newConfig));
  }

  @Override public void onLowMemory() {
    Logger.logInfo(strings[1].toString());
    // This callback supplies no trim level, so the fixed value -1 is passed in its place.
    MainService.trimMemory(-1);
  }
}
