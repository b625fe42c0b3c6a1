package android.ext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The button beside a path field (its tag): a click opens the file picker on the field's path.
 * The static part lists folders for the picker.
 */
public class PathSelector extends Button {
	// whether the picker shows hidden files (names starting with a dot)
	static boolean showHidden;

	public PathSelector(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnClickListener(new PathPickerDialog(this));
	}

	static boolean isDirectory(File file) {
		return file.isDirectory();
	}

	/**
	 * The names in a folder; null when it cannot be read.
	 */
	static String[] listFiles(File dir) {
		return dir.list();
	}

	/**
	 * The entries of a folder for a path of this type (0 a folder, so only folders are listed; 1 a
	 * file to read; 2 a file to write): folders first, each part sorted by name, hidden names only
	 * when shown; with suffixes, only files with one of them.
	 */
	static ArrayList<FileEntry> buildEntries(int pathType, File dir, String[] names, String[] suffixes, boolean hidden) {
		ArrayList<FileEntry> folders = new ArrayList<FileEntry>();
		ArrayList<FileEntry> files = new ArrayList<FileEntry>();
		for (String name : names) {
			if (!hidden && name.startsWith("."))
				continue;
			File file = new File(dir, name);
			boolean folder = isDirectory(file);
			if (folder)
				folders.add(new FileEntry(file, name.toLowerCase(java.util.Locale.US), true));
			else if (pathType != 0 && hasSuffix(name, suffixes))
				files.add(new FileEntry(file, name.toLowerCase(java.util.Locale.US), false));
		}
		java.util.Comparator<FileEntry> byName = (a, b) -> a.name.compareTo(b.name);
		Collections.sort(folders, byName);
		Collections.sort(files, byName);
		folders.addAll(files);
		return folders;
	}

	private static boolean hasSuffix(String name, String[] suffixes) {
		if (suffixes == null)
			return true;
		for (String suffix : suffixes)
			if (name.endsWith(suffix))
				return true;
		return false;
	}
}
