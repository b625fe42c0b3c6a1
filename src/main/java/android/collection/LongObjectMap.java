package android.collection;

/**
 * Objects by address, in address order, each with a checked flag.
 */
public class LongObjectMap {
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
}
