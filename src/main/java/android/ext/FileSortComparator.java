/*
 * Sorts FileEntry objects with directories before files, then either by name through
 * NameComparator or by modification time, chosen once by the constructor flag.
 */
package android.ext;

import java.util.Comparator;

class FileSortComparator implements Comparator {
	private static String[] strings;

	FileSortComparator(final boolean byName) {
		this.byName = byName;
	}

	@Override
	public int compare(final Object entry1, final Object entry2) {
		return compareEntries((FileEntry)entry1, (FileEntry)entry2);
	}

	/**
	 * Ordina prima le directory, poi per nome o per data di modifica.
	 */
	public int compareEntries(final FileEntry entry1, final FileEntry entry2) {
		int result = -1;
		final boolean isDir1 = entry1.isDirectory;
		final boolean isDir2 = entry2.isDirectory;
		if (isDir1 == isDir2) {
			try {
				// In time mode, equal timestamps give 1 rather than 0, so the newer entry sorts
				// first and no two entries ever compare as equal.
				result = this.byName? new NameComparator().compareNormalized(entry1.name, entry2.name): entry1.file.lastModified() <= entry2.file.lastModified()? 1: -1;
			}
			catch (final Throwable e) {
				Logger.logError(e);
				result = 0;
			}
		}
		else {
			result = isDir1? -1: 1;
		}
		return result;
	}
	private final boolean byName;
}
