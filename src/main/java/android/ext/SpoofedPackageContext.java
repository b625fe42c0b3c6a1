package android.ext;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Reports Config.packageName from both package-name getters. Each call also logs that name
 * together with the base context's own package name.
 */
public class SpoofedPackageContext extends ContextWrapper {

	private static String[] als;

	public SpoofedPackageContext(Context base) {
        super(base);
    }

    public String getPackageName() {
        Logger.logInfo((new StringBuilder(java.lang.reflect.Array.get(als, 2).toString())).append(Config.packageName).append(java.lang.reflect.Array.get(als, 1).toString()).append(getBaseContext().getPackageName()).toString());
        return Config.packageName;
    }

    public String getOpPackageName() {
        Logger.logInfo((new StringBuilder(java.lang.reflect.Array.get(als, 0).toString())).append(Config.packageName).append(java.lang.reflect.Array.get(als, 1).toString()).append(getBaseContext().getPackageName()).toString());
        return Config.packageName;
    }

    static {
        als = new String[] {
            luaj.a.w.k("ScKit-6a414ee5bbaa9c8011bf8d132a86170a"), luaj.a.w.k("ScKit-d02138b8b555990e6b3ee7eaca18f617"), luaj.a.w.k("ScKit-8e71b282fca401eb98c3261f061f50d3")
        };
    }
}
