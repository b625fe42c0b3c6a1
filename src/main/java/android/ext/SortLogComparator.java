/*
 * Same order as FileSortComparator's name mode (directories first, then by name), but each
 * comparison also appends both entries and the result to the given StringBuilder.
 */
package android.ext;

import java.util.Comparator;

class SortLogComparator implements Comparator {
	private static String[] strings;

	SortLogComparator(final StringBuilder out) {
		this.out = out;
	}

	@Override
	public int compare(final Object entry1, final Object entry2) {
		return compareAndLog((FileEntry)entry1, (FileEntry)entry2);
	}

	public int compareAndLog(final FileEntry entry1, final FileEntry entry2) {
		final boolean isDir1 = entry1.isDirectory;
		final boolean isDir2 = entry2.isDirectory;
		final int result;
		if (isDir1 == isDir2) {
			result = new NameComparator().compareNormalized(entry1.name, entry2.name);
		}
		else {
			result = isDir1? -1: 1;
		}
		// Each call writes three lines: one per entry with D or F, its default toString and its
		// name, then the integer result.
		out.append(isDir1? 'D': 'F');
		out.append(':');
		out.append(entry1);
		out.append(':');
		out.append(entry1.name);
		out.append('\n');
		out.append(isDir2? 'D': 'F');
		out.append(':');
		out.append(entry2);
		out.append(':');
		out.append(entry2.name);
		out.append('\n');
		out.append(result);
		out.append('\n');
		return result;
	}

	private final StringBuilder out;
}
