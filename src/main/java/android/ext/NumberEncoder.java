/*
 * Formats and compares values held in a long as signed fields of one, two, four or eight bytes,
 * using masks built once for each width. Size index 3 means a full long and skips the masks.
 */
package android.ext;

import java.lang.reflect.Array;

import luaj.util.StringCipher;

public class NumberEncoder {

	/**
	 * There are four masks per width, starting at four times the size index: the sign bit, the
	 * bits below it, the sign bit with all bits above it, and the whole field. For one byte they
	 * are 0x80, 0x7F, ~0x7F and 0xFF.
	 */
	private static long[] masks;

	static {
		masks = new long[12];
		for (int n = 0; n < 3; n++) {
			int bytes = 1 << n;
			long mask = (1l << (bytes * 8)) - 1l;
			long hmask = mask >> 1;
			int index = n * 4;
			masks[index + 0] = mask & ~hmask;
			masks[index + 1] = hmask;
			masks[index + 2] = ~hmask;
			masks[index + 3] = mask;
		}
	}

	public static String formatValue(long number, int symbolIndex) {
		return formatField(number, symbolIndex, false);
	}

	/**
	 * upper keeps only the field's bits. Otherwise the sign bit is copied upward: for one byte,
	 * 0xFF becomes -1 and 0x7F stays 127.
	 */
	public static long maskField(long value, int symbolIndex, boolean upper) {
		if (symbolIndex != 3) {
			int sIdx = symbolIndex * 4;
			if (upper) {
				value = masks[sIdx + 3] & value;
			} else {
				if (0 == (masks[sIdx + 0] & value)) {
					value = masks[sIdx + 1] & value;
				} else {
					value = masks[sIdx + 2] | value;
				}
			}
		}
		return value;
	}

	public static String formatField(long value, int symbolIndex, boolean upper) {
		int sIdx = NumericValue.sizeIndexOf(symbolIndex);
		value = maskField(value, sIdx, upper);
		if (upper) {
		    // Uses 2, 4, 8 or 16 hex digits for one, two, four or eight bytes.
		    return HexFormatter.toHex(1 << (sIdx + 1), value);
		} else {
		    return toDecimalString(value);
		}
	}

	private static String s(int i) {
		return Array.get(strings, i).toString();
	}

	private static String toDecimalString(long value) {
		String txt = null;
		if (0 == 0) {
			txt = Tools.callForString(s(0), s(1), null, Long.valueOf(value));
		}
		if (null == txt) {
			try {
				txt = Long.toString(value);
			} catch (Throwable e) {
				Logger.logDebugError(s(3), e);
			}
		}
		if (null == txt) {
			try {
				txt = "" + value;
			} catch (Throwable e) {
				Logger.logDebugError(s(4), e);
			}
		}
		if (null == txt) {
			txt = s(2);
		}
		return txt;
	}

	/**
	 * Sign bits are compared first: when they differ, A is less exactly when its sign bit is set.
	 * For one byte, A 0xFF (-1) against B 0x01 gives true.
	 */
	public static boolean isLessThan(long valueA, long valueB, int symbolIndex) {
		boolean less = true;
		int sIdx = NumericValue.sizeIndexOf(symbolIndex);
		if (sIdx == 3) {
			less = valueA < valueB;
		} else {
			int index = 4 * sIdx;
			long lowA = valueA & masks[index + 0];
			long lowB = valueB & masks[index + 0];
			long highA = valueA & masks[index + 1];
			long highB = valueB & masks[index + 1];
			if (lowA == lowB) {
				less = highA < highB;
			} else {
				less = lowA != 0;
			}
		}
		return less;
	}

	private static final String strings[];

	/* Number of strings: 5 */
	static {
		final String preDesCryptedStrings[] = {
			"ScKit-269292842070953375f413a0c89d6c82",
			"ScKit-f77441697535086d828b74d853eee5e2",
			"ScKit-a95ef394f76c95797fa32af913a90e8e",
			"ScKit-a4a5032fabf045044901bea68beeabda",
			"ScKit-f0142ee73b72e0d287b028e40ad21d4c",
		};
		int len = preDesCryptedStrings.length;
		strings = new String[len];
		for (int i = 0; i < len; i++) {
			String s = preDesCryptedStrings[i];
			strings[i] = StringCipher.decrypt(s);
		}
	}


}
