package android.ext;

class LongPair {
	private static String[] decoded;
	long high;
	long low;

	public long getLow() {
		return low;
	}

	public LongPair(long high, long low) {
		this.high = high;
		this.low = low;
	}


	/**
	 * Formats only high; low can be read only through getLow.
	 */
	public String toHex() {
		return NumericValue.formatHex(this.high, 32);
	}
}
