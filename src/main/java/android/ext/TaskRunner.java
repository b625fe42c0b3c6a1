package android.ext;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main thread.
 */
public class TaskRunner {
	private static Handler handler;

	public static synchronized Handler mainHandler() {
		if (handler == null)
			handler = new Handler(Looper.getMainLooper());
		return handler;
	}

	public static void runOnMain(Runnable task) {
		mainHandler().post(task);
	}
}
