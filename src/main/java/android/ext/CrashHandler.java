package android.ext;

import java.util.ArrayList;

/**
 * Catches what a thread of the program throws and shows the crash dialog. It keeps the name of
 * each thread that failed and its error, as label and status pairs after a header pair.
 */
class CrashHandler implements Thread.UncaughtExceptionHandler {
	static final CrashHandler instance = new CrashHandler();
	private static final ArrayList<String> targets = new ArrayList<String>();

	static {
		targets.add("thread");
		targets.add("error");
	}

	static void install(Thread thread) {
		thread.setUncaughtExceptionHandler(instance);
	}

	static void installForCurrentThread() {
		install(Thread.currentThread());
	}

	static String[] getTargets() {
		synchronized (targets) {
			return targets.toArray(new String[targets.size()]);
		}
	}

	@Override
	public void uncaughtException(Thread thread, Throwable error) {
		Logger.logError(error);
		synchronized (targets) {
			targets.add(thread.getName());
			targets.add(String.valueOf(error));
		}
		Threads.runOnMain(new CrashDialogTask(error));
	}
}
