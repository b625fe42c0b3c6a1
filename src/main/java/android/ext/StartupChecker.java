package android.ext;

import android.content.SharedPreferences;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Decides at startup whether WindowTypes stays enabled. A stored boolean decides if one exists;
 * otherwise the output of one command does.
 */
public final class StartupChecker {
	private static String[] decoded;

	static {
		String[] encoded = { "ScKit-65b59cfe0b1d57c9896b76702f72088f", "ScKit-154b4f2ea5bc3f3be21ccb8fdd3899a76ba7ca75bf45544ac2cecf6cbf15a532", "ScKit-522e0d9441b7d911e6422dd72b7ebbae", "ScKit-99028401d7ed8951c2e739cb1dfd4ac3", "ScKit-d4e9c289a844eda9b7b797de5960dd1c25f3106fb23808aa674e1ce51ff266d5", "ScKit-924023f917413b40a08f119ce4950143", "ScKit-f059cc0ab7266b0fd0cb47dbc8a9c3dc", "ScKit-3d4664e81ece647ac22fdd1c6da00304", "ScKit-a62ff65f1b812620beea4a1581d62a92" };
		String[] plain = new String[9];
		plain[7] = luaj.a.w.k(encoded[7]);
		plain[1] = luaj.a.w.k(encoded[1]);
		plain[0] = luaj.a.w.k(encoded[0]);
		plain[8] = luaj.a.w.k(encoded[8]);
		plain[5] = luaj.a.w.k(encoded[5]);
		plain[4] = luaj.a.w.k(encoded[4]);
		plain[2] = luaj.a.w.k(encoded[2]);
		plain[6] = luaj.a.w.k(encoded[6]);
		plain[3] = luaj.a.w.k(encoded[3]);
		decoded = plain;
	}

	/**
	 * Once this key is written, applyStoredSetting stops running the command and uses the stored
	 * value instead.
	 */
	public static void setEnabled(boolean enabled) {
		new ChainedPrefsEditor().setBooleanIfChanged(decoded[2], enabled, false).commit();
	}

	/**
	 * With run true the check runs on a separate daemon thread; otherwise it runs on the caller's
	 * thread.
	 */
	public StartupChecker(boolean run) {
		if (run) {
			new DaemonThread(new CheckTask(this), decoded[0]).start();
		} else {
			applyStoredSetting();
		}
	}

	// Uses the stored setting if present, otherwise inspects the command output.
	void applyStoredSetting() {
		SharedPreferences prefs = Tools.getPrefs();
		// A stored value takes precedence over scanning, even when it is false. False leaves
		// WindowTypes as it is.
		if (prefs.contains(decoded[2])) {
			if (prefs.getBoolean(decoded[2], false)) {
				reportMatch(decoded[8]);
			}
		} else {
			scanProcesses();
		}
	}

	// Runs a command and checks the first line of its output that contains the marker.
	private void scanProcesses() {
		try {
			Process process = Tools.exec(new String[]{ decoded[3] });
			BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
			String line;
			// Only the first line containing the marker is examined; later lines are never
			// checked.
			while ((line = reader.readLine()) != null) {
				if (line.contains(decoded[4])) {
					Logger.logInfo(new StringBuilder(decoded[5]).append(line).toString());
					if (line.contains(decoded[6])) {
						reportMatch(line);
					}
					break;
				}
			}
			reader.close();
		} catch (Throwable t) {
			Logger.logWarnError(decoded[7], t);
		}
	}

	private void reportMatch(String line) {
		Logger.logInfo(new StringBuilder(decoded[1]).append(line).toString());
		// This class only ever clears the flag and never sets it back.
		WindowTypes.enabled = false;
	}
}
