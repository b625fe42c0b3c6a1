/*
 * Static helpers that store and look up path preferences in Tools.getPrefs. Per-application keys
 * are the current application's package name followed by a suffix. savePathPref writes a directory
 * key through readPref and a full-path key, and resolvePref reads the full path back or builds a
 * fallback under the directory preference.
 */
package android.ext;

import java.io.File;

public class PathPrefs {
	private static String[] strings;

	static {
		final String[] encoded = {"ScKit-a83bd44cd4ee4732e79b8c3a709991a0", "ScKit-90d7e6428333b3626462882a4827c253",
				"ScKit-eea6c2bf7606f5ea635a122c1f7d3b1a0bfe78879c83ee54521f889d2e5a7da80820e641f1fe5bd823c2a14a9df8f689",
				"ScKit-7fdd5ac272b3300bf67dd3bfe1b96827", "ScKit-72b2a0af737cd8f2952dc3f40cc05734"};
		final String[] decoded = new String[5];
		decoded[1] = luaj.a.w.k(encoded[1]);
		decoded[4] = luaj.a.w.k(encoded[4]);
		decoded[3] = luaj.a.w.k(encoded[3]);
		decoded[0] = luaj.a.w.k(encoded[0]);
		decoded[2] = luaj.a.w.k(encoded[2]);
		strings = decoded;
	}

	/**
	 * Se value è nullo legge la preferenza pref, altrimenti la salva.
	 */
	public static String readPref(final String value, final String pref) {
		// When the preference is unset, the value returned is built from Tools.getDefaultPath.
		final StringBuilder builder = new StringBuilder(String.valueOf(Tools.getDefaultPath()));
		strings[0].toString();
		final String prefix = builder.append(luaj.a.x.decode("")).toString();
		// A null value means read. Any other value is written only if it changed, and the method
		// then returns null.
		if (value == null) {
			return Tools.getPrefs().getString(pref, prefix);
		}
		new ChainedPrefsEditor().setStringIfChanged(pref, value, luaj.a.x.decode("")).commit();
		return null;
	}

	/**
	 * Assegna un path alla preferenza iniziale di una directory.
	 */
	public static void savePathPref(String path, final String dirPref, final String pathPref, final String pathExt) {
		// path is reused to hold the parent of the trimmed path. A bare name with no parent leaves
		// the directory preference untouched.
		final File newPathFile = new File(path.trim());
		path = newPathFile.getParent();
		if ((dirPref != null) && (path != null) && (path.length() > 0)) {
			readPref(path, dirPref);
		}
		// With no current application there is no package name to build the key from, so only the
		// directory part is saved.
		final AppEntry application = MainService.instance.appEntry;
		if (application == null) {
			return;
		}
		final String pkgName = application.packageName;
		new ChainedPrefsEditor().setStringIfChanged(new StringBuilder(String.valueOf(pkgName)).append(pathPref).toString(), newPathFile.getAbsolutePath(), new StringBuilder(String.valueOf(readPref((String)null, dirPref))).append('/').append(pkgName).append(pathExt).toString()).commit();
	}

	/**
	 * Risolve un path pref di una directory relativo all'applicazione o
	 * restituisce un path di default.
	 */
	public static String resolvePref(final String defaultPref, final String applicationPref, final String file) {
		final String path;
		final AppEntry application = MainService.instance.appEntry;
		if (application == null) {
			return new StringBuilder(String.valueOf(PathPrefs.readPref((String)null, defaultPref))).append(strings[1].toString()).append(file).toString();
		}
		final String pkgName = application.packageName;
		// A stored per-application path wins. With no such path, or no application, the result is
		// the directory preference followed by fixed table strings.
		path = Tools.getPrefs().getString(new StringBuilder(String.valueOf(pkgName)).append(applicationPref).toString(), null);
		if (path == null) {
			return new StringBuilder(String.valueOf(PathPrefs.readPref((String)null, defaultPref))).append(strings[2].toString()).append(strings[3].toString()).append(strings[4].toString()).toString();
		}
		return path;
	}
}
