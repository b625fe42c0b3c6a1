/*
 * Reads little-endian values one after another from a byte array through a ByteBuffer that wraps
 * it, so every read advances one shared position. readSizeOrInt reads 8 or 4 bytes depending on
 * the global InOut.use64Bit flag. readString can return a string the caller already holds instead
 * of building a new one. rewindToHeader and peekByte work at fixed indexes 2 and 1 of the array.
 */
package android.ext;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import luaj.util.StringCipher;
import luaj.strings.TextDecoder;

public class ByteReader {
	private static String[] keys = {StringCipher.decrypt("ScKit-f8cd75ba5615b843e60a425c6abd1376")};
	private final byte[] data;

	private final ByteBuffer buffer;

	public ByteReader(byte[] data) {
		this.data = data;
		buffer = ByteBuffer.wrap(data);
		// With little-endian order, the bytes 01 00 00 00 read as the int 1 and not 16777216.
		buffer.order(ByteOrder.LITTLE_ENDIAN);
	}

	public byte readByte() {
		return buffer.get();
	}

	public int readInt() {
		return buffer.getInt();
	}

	/**
	 * In 32-bit mode the int is masked to unsigned, so the bytes FF FF FF FF give 4294967295
	 * rather than -1.
	 */
	public long readSizeOrInt() {
		if (InOut.use64Bit)
			return buffer.getLong();
		else
			return readInt() & 0xFFFFFFFFl;
	}

	public long readLong() {
		return buffer.getLong();
	}

	public void readBytes(byte[] bytes) {
		buffer.get(bytes);
	}

	public void readBytesInto(byte[] bytes, int offset, int length) {
		buffer.get(bytes, offset, length);
	}

	/**
	 * Each character of fast is compared with a signed byte, so only bytes below 0x80 can ever
	 * match. On any mismatch the bytes are decoded with the platform default charset. The position
	 * moves past length bytes in both cases.
	 */
	public String readString(int length, String fast) {
		if (length == 0)
			return TextDecoder.decode("");

		// Indexing data directly with the buffer position works because wrap() puts buffer index 0
		// at array index 0.
		int pos = buffer.position();
		byte[] bytes = data;

		// Reuse the given string when the buffer holds exactly its characters
		String result = null;
		if (fast != null && fast.length() == length) {
			boolean equals = true;

			for (int i = 0; i < length; ++i)
				if (fast.charAt(i) != bytes[pos + i]) {
					equals = false;
					break;
				}

			if (equals)
				result = fast;
		}

		if (result == null)
			result = new String(bytes, pos, length);
		((Buffer) buffer).position(pos + length);
		return result;
	}

	public void skip(int count) {
		((Buffer) buffer).position(buffer.position() + count);
	}

	public int capacity() {
		return buffer.capacity();
	}

	public int position2() {
		return buffer.position();
	}

	public void rewindToHeader() {
		((Buffer) buffer).position(2);
	}

	// Reads the byte at index 1 without moving the current position
	public byte peekByte() {
		// The current position is saved here and restored after the read, so callers keep their
		// place in the data.
		int pos = buffer.position();
		((Buffer) buffer).position(1);
		byte byte1 = -1;
		try {
			if (false) {
				throw (IOException) null;
			}
			byte1 = readByte();
		} catch (IOException ex) {
			Logger.logWarnError(keys[0].toString(), ex);
		}
		((Buffer) buffer).position(pos);
		return byte1;
	}
}
