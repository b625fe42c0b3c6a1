package android.ext;

import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The language of the program's texts. Classes that build texts once register here, and their
 * static updateLocale() runs again whenever the language changes.
 */
class Locales {
	private static final ArrayList<Class> classes = new ArrayList<Class>();
	private static final Locale defaultLocale = Locale.getDefault();

	static void registerClass(Class cls) {
		if (!classes.contains(cls))
			classes.add(cls);
	}

	static Locale getDefaultLocale() {
		return defaultLocale;
	}

	/**
	 * Reads "en", "en_US" or "en-US".
	 */
	static Locale parseLocale(String text) {
		String[] parts = text.split("[_-]", 3);
		return parts.length == 1 ? new Locale(parts[0]) : new Locale(parts[0], parts[1]);
	}

	static String summary() {
		return Locale.getDefault().toString();
	}

	static void saveLocale(String locale) {
		setLocale(locale.length() == 0 ? defaultLocale : parseLocale(locale));
	}

	static void setLocale(Locale locale) {
		Locale.setDefault(locale);
		Resources res = Tools.getContext().getResources();
		Configuration config = new Configuration(res.getConfiguration());
		config.setLocale(locale);
		res.updateConfiguration(config, res.getDisplayMetrics());
		for (Class cls : classes) {
			try {
				cls.getMethod("updateLocale").invoke(null);
			} catch (Exception e) {
				Logger.logWarnError("updateLocale of " + cls.getName(), e);
			}
		}
	}
}
