package android.ext;

/**
 * A number read from the user's text or a value of memory. Parsing leaves the number's bits in
 * raw (and in value), the types it fits in flags, and whether it was written with a minus in
 * negative.
 */
public class NumericValue extends Bits {
	public long raw;
	public int flags;
	public boolean negative;

	public NumericValue() {
	}

	public NumericValue(long bits, long value, int type) {
		super(bits, value, type);
	}

	public NumericValue(NumericValue orig) {
		super(orig);
		raw = orig.raw;
		flags = orig.flags;
		negative = orig.negative;
	}

	@Override
	public NumericValue copy() {
		return new NumericValue(this);
	}
}
