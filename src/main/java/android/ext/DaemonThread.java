package android.ext;

/**
 * A named thread that does not keep the process alive.
 */
public class DaemonThread extends Thread {
	public DaemonThread(String name) {
		super(name);
		setDaemon(true);
	}

	public DaemonThread(Runnable task, String name) {
		super(task, name);
		setDaemon(true);
	}
}
