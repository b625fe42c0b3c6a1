package android.fix;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

/**
 * The program's base context wrapper.
 */
public class ContextUtils extends ContextWrapper {
	public ContextUtils(Context base) {
		super(base);
	}

	/**
	 * A copy of the configuration, so that changes the program makes stay out of the system's.
	 */
	public static Configuration normalize(Configuration config) {
		return config == null ? null : new Configuration(config);
	}
}
