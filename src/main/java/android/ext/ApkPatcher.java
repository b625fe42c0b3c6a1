package android.ext;

import java.io.File;
import java.io.IOException;

/**
 * The program's own package on this device. A marker file in the work folder records that the
 * user has confirmed a restart or a crash; while it is absent the installation counts as clean.
 */
class ApkPatcher {
	private static File markerFile() {
		return new File(Tools.getWorkDir(), "marker");
	}

	static void createMarker(boolean set) {
		File marker = markerFile();
		try {
			if (set)
				marker.createNewFile();
			else
				marker.delete();
		} catch (IOException e) {
			Logger.logWarnError("marker " + marker, e);
		}
	}

	static boolean isClean() {
		return !markerFile().exists();
	}
}
