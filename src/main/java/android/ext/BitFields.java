package android.ext;

/**
 * Decimal text of the integer values of memory, within the size of their type.
 */
class BitFields {
	static String formatValue(long raw, int type) {
		return formatField(raw, type, true);
	}

	/**
	 * The low bytes of raw that the type covers, as a signed or an unsigned number.
	 */
	static String formatField(long raw, int type, boolean signed) {
		int bits = Bits.sizeOf(type) * 8;
		if (bits == 64)
			return signed ? Long.toString(raw) : Long.toUnsignedString(raw);
		long field = raw & ((1L << bits) - 1);
		if (signed && (field >> (bits - 1)) != 0)
			field -= 1L << bits;
		return Long.toString(field);
	}
}
