package android.ext;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The messages exchanged with the memory helper. A message is a header (opcode, kind and a count)
 * and its fields, little-endian, sent as one frame: its length, then its bytes. Addresses take
 * eight bytes when the target process is 64-bit (use64Bit) and four otherwise.
 */
class InOut {
	static volatile boolean use64Bit = true;

	private final InputStream in;
	private final OutputStream out;
	private ByteBuffer message = ByteBuffer.allocate(256).order(ByteOrder.LITTLE_ENDIAN);

	InOut(InputStream in, OutputStream out) {
		this.in = in;
		this.out = out;
	}

	/**
	 * Starts a new message; what was written and not sent is dropped.
	 */
	void writeHeader(byte opcode, byte kind, int count) {
		message.clear();
		message.put(opcode).put(kind).putInt(count);
	}

	private void room(int bytes) {
		if (message.remaining() < bytes) {
			ByteBuffer bigger = ByteBuffer.allocate((message.capacity() + bytes) * 2).order(ByteOrder.LITTLE_ENDIAN);
			message.flip();
			message = bigger.put(message);
		}
	}

	void writeInt(int value) {
		room(4);
		message.putInt(value);
	}

	void writeLong(long value) {
		room(8);
		message.putLong(value);
	}

	/**
	 * An address or size of the target process.
	 */
	void writeRawLong(long value) {
		if (use64Bit)
			writeLong(value);
		else
			writeInt((int) value);
	}

	void writeBytes(byte[] bytes, int length) {
		room(length);
		message.put(bytes, 0, length);
	}

	/**
	 * Sends the message written since writeHeader.
	 */
	void send() throws IOException {
		synchronized (out) {
			int length = message.position();
			out.write(new byte[] {(byte) length, (byte) (length >> 8), (byte) (length >> 16), (byte) (length >> 24)});
			out.write(message.array(), 0, length);
			out.flush();
		}
	}

	/**
	 * Waits for the next message of the helper.
	 */
	byte[] readMessage() throws IOException {
		byte[] size = new byte[4];
		readFully(size);
		byte[] data = new byte[ByteBuffer.wrap(size).order(ByteOrder.LITTLE_ENDIAN).getInt()];
		readFully(data);
		return data;
	}

	private void readFully(byte[] bytes) throws IOException {
		for (int done = 0; done < bytes.length;) {
			int n = in.read(bytes, done, bytes.length - done);
			if (n < 0)
				throw new EOFException("helper closed the connection");
			done += n;
		}
	}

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
