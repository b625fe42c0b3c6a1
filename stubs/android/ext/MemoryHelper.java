/*
 * Stand-in for the memory helper: on a device, a native program run as root that reads and writes
 * the memory of the target process. This stand-in is a process of its own in name only: a thread
 * that serves the program's requests over a pair of pipes, on memory it holds itself as named
 * regions of bytes, which a test or the start fills with addRegion. Unmapped bytes read as zero.
 */
package android.ext;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;
import java.util.TreeMap;

class MemoryHelper extends Process {
	private static final TreeMap<Long, byte[]> regions = new TreeMap<Long, byte[]>();
	private static final TreeMap<Long, String> names = new TreeMap<Long, String>();

	private final PipedInputStream requests = new PipedInputStream(1 << 16);
	private final PipedOutputStream toHelper;
	private final PipedInputStream fromHelper = new PipedInputStream(1 << 16);
	private final PipedOutputStream answers;
	private final Thread server;

	static void addRegion(String name, long start, byte[] bytes) {
		synchronized (regions) {
			regions.put(start, bytes);
			names.put(start, name);
		}
	}

	static long read(long address, int size) {
		long value = 0;
		synchronized (regions) {
			for (int i = size - 1; i >= 0; i--) {
				Map.Entry<Long, byte[]> region = regions.floorEntry(address + i);
				long offset = region == null ? -1 : address + i - region.getKey();
				value = value << 8 | (offset >= 0 && offset < region.getValue().length ? region.getValue()[(int) offset] & 0xFF : 0);
			}
		}
		return value;
	}

	static MemoryHelper start() {
		try {
			return new MemoryHelper();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private MemoryHelper() throws IOException {
		toHelper = new PipedOutputStream(requests);
		answers = new PipedOutputStream(fromHelper);
		server = new Thread(this::serve, "memory helper");
		server.setDaemon(true);
		server.start();
	}

	private void serve() {
		try {
			while (true) {
				byte[] size = new byte[4];
				readFully(size);
				ByteBuffer request = ByteBuffer.wrap(readFully(new byte[ByteBuffer.wrap(size).order(ByteOrder.LITTLE_ENDIAN).getInt()]))
						.order(ByteOrder.LITTLE_ENDIAN);
				byte opcode = request.get();
				byte kind = request.get();
				request.getInt();
				// the search tuning of a real helper has no use here, and needs no answer
				if (opcode == NativeHelperManager.SET_OPTIONS)
					continue;
				ByteBuffer answer = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
				answer.putInt(0).put(opcode).put(kind).putInt(0);
				if (opcode == NativeHelperManager.READ_VALUE) {
					int view = request.getInt();
					long address = request.getLong();
					answer.putInt(view).putLong(address).putLong(read(address, 8));
				}
				answer.putInt(0, answer.position() - 4);
				answers.write(answer.array(), 0, answer.position());
				answers.flush();
			}
		} catch (IOException e) {
			// the program closed its end
		}
	}

	private byte[] readFully(byte[] bytes) throws IOException {
		for (int done = 0; done < bytes.length;) {
			int n = requests.read(bytes, done, bytes.length - done);
			if (n < 0)
				throw new IOException("closed");
			done += n;
		}
		return bytes;
	}

	@Override
	public OutputStream getOutputStream() {
		return toHelper;
	}

	@Override
	public InputStream getInputStream() {
		return fromHelper;
	}

	@Override
	public InputStream getErrorStream() {
		return InputStream.nullInputStream();
	}

	@Override
	public int waitFor() throws InterruptedException {
		server.join();
		return 0;
	}

	@Override
	public int exitValue() {
		if (server.isAlive())
			throw new IllegalThreadStateException();
		return 0;
	}

	@Override
	public void destroy() {
		server.interrupt();
		try {
			toHelper.close();
			answers.close();
		} catch (IOException e) {
			// already closed
		}
	}
}
