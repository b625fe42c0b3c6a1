/*
 * A named background thread that builds DiagnosticReport's device and build information string and
 * sends it to the long-message logger, after a fixed prefix, in a single call.
 */
package android.ext;

import java.lang.reflect.Array;

import luaj.util.StringCipher;

class InfoLogThread extends DaemonThread {
	InfoLogThread(String type) {
		super(type);
	}

	@Override
	public void run() {
		Logger.logLong(s(0) + DiagnosticReport.buildInfoString());
	}

	private static String s(int i) {
		return Array.get(strings, i).toString();
	}

	private static final String strings[];
	/* Number of strings: 1 */
	static {
		final String preDesCryptedStrings[] = {
			"ScKit-20ffd12c729382b6dc141ba58c663e9f",
		};
		int len = preDesCryptedStrings.length;
		strings = new String[len];
		for (int i = 0; i < len; i++) {
			String s = preDesCryptedStrings[i];
			strings[i] = StringCipher.decrypt(s);
		}
	}
	

}
