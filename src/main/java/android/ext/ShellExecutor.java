package android.ext;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

/**
 * Runs shell commands. lastOutput keeps what went wrong with the last one, for the caller's
 * message.
 */
class ShellExecutor {
	static volatile String lastOutput = "";

	/**
	 * Starts a command in sh; with mergeErrors its error output comes with its output. Gives null
	 * when it cannot start, with the reason in lastOutput.
	 */
	static Process execute(String command, File directory, boolean mergeErrors) {
		try {
			return new ProcessBuilder("sh", "-c", command).directory(directory).redirectErrorStream(mergeErrors)
					.start();
		} catch (IOException e) {
			lastOutput = String.valueOf(e);
			return null;
		}
	}

	/**
	 * Runs a command in sh with the argument as $1 and gives its output; a command still running
	 * after timeout seconds is stopped.
	 */
	static String executeWithTimeoutAndShell(String command, int timeout, String argument) throws IOException,
			InterruptedException {
		Process process = new ProcessBuilder("sh", "-c", command, "sh", argument).redirectErrorStream(true).start();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		InputStream in = process.getInputStream();
		long end = System.currentTimeMillis() + timeout * 1000L;
		byte[] buffer = new byte[4096];
		while (System.currentTimeMillis() < end) {
			int n = in.available() > 0 ? in.read(buffer) : 0;
			if (n > 0)
				out.write(buffer, 0, n);
			else if (process.waitFor(50, TimeUnit.MILLISECONDS) && in.available() == 0)
				break;
		}
		process.destroy();
		lastOutput = out.toString();
		return lastOutput;
	}
}
