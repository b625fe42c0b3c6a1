/*
 * A shared zero-length byte array, so callers need not allocate their own.
 */
package android.collection;

public class BytesHolder {
	public static final byte[] EMPTY = new byte[0];
}
