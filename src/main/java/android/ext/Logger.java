package android.ext;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * The program's log, written through android.util.Log under one tag.
 */
public class Logger {
	static final String TAG = "android.ext";

	public static void logDebug(String msg) {
		Log.d(TAG, msg);
	}

	public static void logDebugError(String msg) {
		Log.d(TAG, msg);
	}

	public static void logDebugError(String msg, Throwable th) {
		Log.d(TAG, msg, th);
	}

	public static void logInfo(String msg) {
		Log.i(TAG, msg);
	}

	public static void logInfoError(String msg, Throwable th) {
		Log.i(TAG, msg, th);
	}

	public static void logWarn(String msg) {
		Log.w(TAG, msg);
	}

	public static void logWarnWithThrowable(String tag, String msg, Throwable th) {
		Log.w(tag, msg, th);
	}

	public static void logWarnError(String msg, Throwable th) {
		Log.w(TAG, msg, th);
	}

	public static void logError(Throwable th) {
		Log.e(TAG, String.valueOf(th), th);
	}

	/**
	 * Log drops the end of a long line, so the text goes out in pieces of at most 4000 characters.
	 */
	public static void logLong(String msg) {
		for (int i = 0; i < msg.length(); i += 4000)
			Log.i(TAG, msg.substring(i, Math.min(msg.length(), i + 4000)));
	}

	public static String stackTraceOf(Throwable th) {
		StringWriter out = new StringWriter();
		th.printStackTrace(new PrintWriter(out));
		return out.toString();
	}
}
