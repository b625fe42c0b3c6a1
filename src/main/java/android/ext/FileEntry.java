/*
 * Immutable record of a listed file, its display name and whether it counts as a directory.
 */
package android.ext;

import java.io.File;

class FileEntry {
	private static String[] strings;

	FileEntry(final File file, final String name, final boolean isDir) {
		this.file = file;
		this.name = name;
		this.isDirectory = isDir;
	}

	final File file;
	final String name;
	final boolean isDirectory;
}
