package android.ext;

/**
 * Writes bytes in the form Charsets.toBytes reads after its 'Q': hexadecimal pairs, with runs of
 * printable text in '…' (UTF-8) or "…" (UTF-16LE) when those are allowed.
 */
class ByteFormatter {
	static final char[] hexDigits = "0123456789ABCDEF".toCharArray();

	/**
	 * Pieces are separated by separator, or by a blank when it is null.
	 */
	static void appendBytes(StringBuilder sb, int offset, byte[] data, int length, boolean utf8Text,
			boolean utf16Text, String separator) {
		String gap = separator == null ? " " : separator;
		int end = offset + length;
		int p = offset;
		boolean first = true;
		while (p < end) {
			int run = 0;
			if (utf16Text) {
				while (p + run * 2 + 1 < end && data[p + run * 2 + 1] == 0 && printable(data[p + run * 2]))
					run++;
				if (run >= 2) {
					sb.append(first ? "" : gap).append('"');
					for (int i = 0; i < run; i++)
						sb.append((char) data[p + i * 2]);
					sb.append('"');
					p += run * 2;
					first = false;
					continue;
				}
				run = 0;
			}
			if (utf8Text) {
				while (p + run < end && printable(data[p + run]))
					run++;
				if (run >= 2) {
					sb.append(first ? "" : gap).append('\'').append(new String(data, p, run, java.nio.charset.StandardCharsets.UTF_8))
							.append('\'');
					p += run;
					first = false;
					continue;
				}
			}
			sb.append(first ? "" : gap).append(hexDigits[(data[p] & 0xF0) >> 4]).append(hexDigits[data[p] & 0x0F]);
			p++;
			first = false;
		}
	}

	private static boolean printable(byte b) {
		return b >= 0x20 && b < 0x7F && b != '\'' && b != '"';
	}
}
