/*
 * Keeps three parallel arrays sorted by key, so lookups use binary search. Each insert or removal
 * copies all three arrays into new ones that are one slot longer or shorter. Every method locks
 * the instance, and the index-based accessors address the same sorted positions that getSize
 * counts.
 */
package android.collection;

/**
 * Objects by address, in address order, each with a checked flag.
 */
public class LongObjectMap {
	/**
	 * Kept ascending with no duplicate keys, which binarySearch relies on; values and flags share
	 * its indices.
	 */
	private long[] keys = new long[0];
	private Object[] values = new Object[0];
	private boolean[] flags = new boolean[0];

	public synchronized int getSize() {
		return keys.length;
	}

	public synchronized Object valueAt(int index) {
		return values[index];
	}

	public synchronized boolean flagAt(int index) {
		return flags[index];
	}

	public synchronized void setFlag(int index, boolean checked) {
		flags[index] = checked;
	}

	/**
	 * The object at key, or null.
	 */
	public synchronized Object get(long key) {
		int index = java.util.Arrays.binarySearch(keys, key);
		return index < 0 ? null : values[index];
	}

	/**
	 * Puts value at key, in key order; an object already there is replaced and keeps its flag.
	 */
	public synchronized void put(long key, Object value) {
		int index = java.util.Arrays.binarySearch(keys, key);
		if (index >= 0) {
			values[index] = value;
			return;
		}
		// On a miss, binarySearch returns -(insertion point) - 1. For keys {10, 30} and key 20 it
		// returns -2, which gives index 1.
		index = -index - 1;
		int n = keys.length;
		long[] k = new long[n + 1];
		Object[] v = new Object[n + 1];
		// The new entry's flag starts false, because a freshly made boolean array is zero-filled.
		boolean[] f = new boolean[n + 1];
		System.arraycopy(keys, 0, k, 0, index);
		System.arraycopy(values, 0, v, 0, index);
		System.arraycopy(flags, 0, f, 0, index);
		System.arraycopy(keys, index, k, index + 1, n - index);
		System.arraycopy(values, index, v, index + 1, n - index);
		System.arraycopy(flags, index, f, index + 1, n - index);
		k[index] = key;
		v[index] = value;
		keys = k;
		values = v;
		flags = f;
	}

	public synchronized void remove(long key) {
		int index = java.util.Arrays.binarySearch(keys, key);
		if (index < 0)
			return;
		// n is the new length. The n - index entries after the removed slot each shift down by
		// one.
		int n = keys.length - 1;
		long[] k = new long[n];
		Object[] v = new Object[n];
		boolean[] f = new boolean[n];
		System.arraycopy(keys, 0, k, 0, index);
		System.arraycopy(values, 0, v, 0, index);
		System.arraycopy(flags, 0, f, 0, index);
		System.arraycopy(keys, index + 1, k, index, n - index);
		System.arraycopy(values, index + 1, v, index, n - index);
		System.arraycopy(flags, index + 1, f, index, n - index);
		keys = k;
		values = v;
		flags = f;
	}

	public synchronized void clear() {
		keys = new long[0];
		values = new Object[0];
		flags = new boolean[0];
	}
}
