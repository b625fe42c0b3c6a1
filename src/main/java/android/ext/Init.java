package android.ext;

/**
 * What the program sets up before any of its parts starts.
 */
class Init {
	static void init() {
		Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance);
	}
}
