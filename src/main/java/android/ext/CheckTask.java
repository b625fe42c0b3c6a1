package android.ext;

/**
 * Runs the owner's check away from the caller's thread. It keeps the owner reachable until run
 * ends.
 */
class CheckTask implements Runnable {
	private static String[] decoded;
	final StartupChecker owner;

	CheckTask(StartupChecker owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		this.owner.applyStoredSetting();
	}
}
