package android.ext;

/**
 * The messages exchanged with the memory helper, and their text form for the log.
 */
class InOut {
	/**
	 * Each byte as two hexadecimal digits followed by a blank.
	 */
	static String toHex(byte[] bytes, int offset, int length) {
		StringBuilder sb = new StringBuilder(length * 3);
		for (int i = offset; i < offset + length; i++)
			sb.append(Character.forDigit((bytes[i] >> 4) & 15, 16)).append(Character.forDigit(bytes[i] & 15, 16)).append(' ');
		return sb.toString().toUpperCase(java.util.Locale.US);
	}
}
