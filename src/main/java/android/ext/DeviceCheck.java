package android.ext;

import java.io.File;

/**
 * Where the program keeps its files on the device.
 */
class DeviceCheck {
	/**
	 * The file of this name in the program's data folder.
	 */
	static File resolveDataFile(String name) {
		return new File(Tools.getContext().getApplicationInfo().dataDir, name);
	}
}
