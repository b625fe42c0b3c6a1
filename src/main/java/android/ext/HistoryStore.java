package android.ext;

import android.util.SparseArray;

import java.util.ArrayList;

/**
 * The texts the user has entered, kept per kind of input, newest last, without repeats.
 */
class HistoryStore {
	private static final int MAX_ENTRIES = 50;
	private static final SparseArray<ArrayList<String>> entries = new SparseArray<ArrayList<String>>();

	static synchronized void addEntry(String text, int type) {
		if (text == null || text.trim().length() == 0)
			return;
		ArrayList<String> list = entries.get(type);
		if (list == null)
			entries.put(type, list = new ArrayList<String>());
		list.remove(text);
		list.add(text);
		if (list.size() > MAX_ENTRIES)
			list.remove(0);
	}
}
