package android.collection;

import android.ext.Bits;
import android.ext.NumericValue;

/**
 * The loaded results of a search: address, value and type of each, and whether it is checked.
 */
public class RangeList {
	private long[] addresses = new long[16];
	private long[] values = new long[16];
	private int[] types = new int[16];
	private boolean[] flags = new boolean[16];
	private int size;

	public synchronized int getSize() {
		return size;
	}

	public synchronized boolean getFlag(int index) {
		return flags[index];
	}

	public synchronized void setFlag(int index, boolean checked) {
		flags[index] = checked;
	}

	/**
	 * Result index as a value: into is filled when given, and a new value is made otherwise.
	 */
	public synchronized NumericValue get(int index, Bits into) {
		NumericValue value = into instanceof NumericValue ? (NumericValue) into : new NumericValue();
		value.bits = addresses[index];
		value.value = values[index];
		value.type = types[index];
		if (into != null && into != value) {
			into.bits = value.bits;
			into.value = value.value;
			into.type = value.type;
		}
		return value;
	}

	public synchronized void add(long address, long value, int type) {
		if (size == addresses.length) {
			int n = size * 2;
			addresses = java.util.Arrays.copyOf(addresses, n);
			values = java.util.Arrays.copyOf(values, n);
			types = java.util.Arrays.copyOf(types, n);
			flags = java.util.Arrays.copyOf(flags, n);
		}
		addresses[size] = address;
		values[size] = value;
		types[size] = type;
		flags[size] = false;
		size++;
	}

	public synchronized void clear() {
		size = 0;
	}
}
