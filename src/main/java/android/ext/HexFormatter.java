package android.ext;

/**
 * Hexadecimal text of numbers, upper case, padded with zeros to a number of digits.
 */
class HexFormatter {
	static String toHex(int digits, long value) {
		StringBuilder sb = new StringBuilder(16);
		appendHex(sb, digits, value);
		return sb.toString();
	}

	static void appendHex(StringBuilder sb, int digits, long value) {
		String hex = Long.toHexString(value).toUpperCase(java.util.Locale.US);
		for (int i = hex.length(); i < digits; i++)
			sb.append('0');
		sb.append(hex);
	}
}
