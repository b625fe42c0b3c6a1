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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.TreeMap;

class MemoryHelper extends Process {
	private static final TreeMap<Long, byte[]> regions = new TreeMap<Long, byte[]>();
	private static final TreeMap<Long, String> names = new TreeMap<Long, String>();
	// the results of each search slot of this helper: address, type and the value seen last
	private final HashMap<Integer, ArrayList<long[]>> results = new HashMap<Integer, ArrayList<long[]>>();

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

	static void write(long address, long value, int size) {
		synchronized (regions) {
			for (int i = 0; i < size; i++) {
				Map.Entry<Long, byte[]> region = regions.floorEntry(address + i);
				long offset = region == null ? -1 : address + i - region.getKey();
				if (offset >= 0 && offset < region.getValue().length)
					region.getValue()[(int) offset] = (byte) (value >> 8 * i);
			}
		}
	}

	private static int regionsSize() {
		int size = 0;
		synchronized (regions) {
			for (String name : names.values())
				size += 24 + name.getBytes().length;
		}
		return size;
	}

	/**
	 * The target is this process.
	 */
	static int targetPid() {
		return android.os.Process.myPid();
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
				if (opcode == NativeHelperManager.WRITE_VALUE) {
					write(request.getLong(), request.getLong(), request.getInt(2));
					continue;
				}
				if (opcode == NativeHelperManager.CLEAR_RESULTS) {
					synchronized (results) {
						results.remove((int) kind);
					}
					continue;
				}
				ArrayList<long[]> listed = null;
				if (opcode == NativeHelperManager.GET_RESULTS) {
					int first = request.getInt();
					int count = request.getInt();
					synchronized (results) {
						ArrayList<long[]> all = results.get((int) kind);
						listed = new ArrayList<long[]>();
						for (int i = first; all != null && i < all.size() && i < first + count; i++)
							listed.add(all.get(i));
					}
				}
				ByteBuffer answer = ByteBuffer.allocate(64 + (listed == null ? 0 : listed.size() * 20) + regionsSize()).order(ByteOrder.LITTLE_ENDIAN);
				answer.putInt(0).put(opcode).put(kind).putInt(0);
				if (opcode == NativeHelperManager.SEARCH) {
					int id = request.getInt(2);
					int flags = request.getInt();
					long start = request.getLong();
					long end = request.getLong();
					long[] values = new long[request.getInt()];
					for (int i = 0; i < values.length; i++)
						values[i] = request.getLong();
					int[] items = new int[request.getInt()];
					for (int i = 0; i < items.length; i++)
						items[i] = request.getInt();
					byte[] data = new byte[request.getInt()];
					request.get(data);
					long found = search(kind, id, flags, start, end == 0 ? -1 : end, values, items, data);
					answer.put(4, NativeHelperManager.SEARCH_DONE).putInt(id).putLong(found);
				} else if (listed != null) {
					answer.put(4, NativeHelperManager.RESULTS).putInt(listed.size());
					for (long[] r : listed)
						answer.putLong(r[0]).putInt((int) r[1]).putLong(valueAt(r[0], (int) r[1]));
				} else if (opcode == NativeHelperManager.GET_REGIONS) {
					answer.put(4, NativeHelperManager.REGIONS);
					synchronized (regions) {
						answer.putInt(regions.size());
						for (Map.Entry<Long, byte[]> region : regions.entrySet()) {
							byte[] name = names.get(region.getKey()).getBytes();
							answer.putInt(0x300).putLong(region.getKey()).putLong(region.getKey() + region.getValue().length)
									.putInt(name.length).put(name);
						}
					}
				} else if (opcode == NativeHelperManager.READ_VALUE || opcode == NativeHelperManager.READ_NOW) {
					// an answer that a thread waits for has kind 0
					answer.put(5, opcode == NativeHelperManager.READ_NOW ? 0 : kind);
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

	/**
	 * Looks through the regions, or through the slot's results when it has some, and keeps what
	 * matches as the slot's results.
	 */
	private long search(byte kind, int id, int flags, long start, long end, long[] values, int[] items, byte[] data) {
		ArrayList<long[]> found = new ArrayList<long[]>();
		synchronized (results) {
			ArrayList<long[]> previous = results.get(id);
			if (kind == NativeHelperManager.LIST) {
				for (int i = 0; i < values.length; i++)
					found.add(new long[] { values[i], items[i], valueAt(values[i], items[i]) });
			} else if (kind == NativeHelperManager.TEXT || kind == NativeHelperManager.GROUP) {
				HashSet<Long> allowed = null;
				if (previous != null) {
					allowed = new HashSet<Long>();
					for (long[] r : previous)
						allowed.add(r[0]);
				}
				synchronized (regions) {
					for (Map.Entry<Long, byte[]> region : regions.entrySet())
						for (long p = region.getKey(); p < region.getKey() + region.getValue().length; p++)
							if (p >= start && (end == -1 || p <= end)) {
								if (kind == NativeHelperManager.TEXT)
									matchText(p, data, allowed, found);
								else
									matchGroup(p, flags, values, items, allowed, found);
							}
				}
			} else if (previous != null) {
				for (long[] r : previous)
					consider(kind, flags, values, r[0], (int) r[1], r[2], found);
			} else {
				synchronized (regions) {
					for (Map.Entry<Long, byte[]> region : regions.entrySet())
						for (int type = 1; type < 128; type <<= 1)
							if ((flags & type) != 0)
								for (long p = region.getKey(); p + Bits.sizeOf(type) <= region.getKey() + region.getValue().length; p += Bits.alignOf(type))
									if (p >= start && (end == -1 || p <= end))
										consider(kind, flags, values, p, type, 0, found);
				}
			}
			results.put(id, found);
		}
		return found.size();
	}

	private static void consider(byte kind, int flags, long[] values, long address, int type, long old, ArrayList<long[]> found) {
		long value = valueAt(address, type);
		boolean keep;
		if (kind == NativeHelperManager.NUMBER)
			keep = compare(value, values[0], type, flags & 0x3c000000);
		else if (kind == NativeHelperManager.RANGE)
			keep = !compare(value, values[0], type, NativeHelperManager.LESS) && !compare(value, values[1], type, NativeHelperManager.GREATER);
		else if (kind == NativeHelperManager.CHANGE)
			keep = values[0] == 0 ? value != old : values[0] == 1 ? value == old
					: compare(value, old, type, values[0] == 2 ? NativeHelperManager.GREATER : NativeHelperManager.LESS);
		else
			keep = true;
		if (keep)
			found.add(new long[] {address, type, value});
	}

	/**
	 * The value of a type at an address: an integer sign-extended from its size, a float or double
	 * as its bits, and the XOR type stored XOR-ed with the address's low 32 bits.
	 */
	static long valueAt(long address, int type) {
		int size = Bits.sizeOf(type);
		long raw = read(address, size);
		if (type == 8)
			raw ^= address & 0xFFFFFFFFL;
		if (type == 16 || type == 64 || size == 8)
			return raw;
		return raw << (64 - size * 8) >> (64 - size * 8);
	}

	private static boolean compare(long value, long target, int type, int mode) {
		double a;
		double b;
		if (type == 16) {
			a = Float.intBitsToFloat((int) value);
			b = Float.intBitsToFloat((int) target);
		} else if (type == 64) {
			a = Double.longBitsToDouble(value);
			b = Double.longBitsToDouble(target);
		} else {
			int bits = Bits.sizeOf(type) * 8;
			long t = bits == 64 ? target : target << (64 - bits) >> (64 - bits);
			if (mode == NativeHelperManager.LESS)
				return value < t;
			if (mode == NativeHelperManager.GREATER)
				return value > t;
			return (mode == NativeHelperManager.NOT_EQUAL) != (value == t);
		}
		if (mode == NativeHelperManager.LESS)
			return a < b;
		if (mode == NativeHelperManager.GREATER)
			return a > b;
		return (mode == NativeHelperManager.NOT_EQUAL) != (a == b);
	}

	private static void matchText(long p, byte[] data, HashSet<Long> allowed, ArrayList<long[]> found) {
		if (data.length == 0 || allowed != null && !allowed.contains(p))
			return;
		for (int i = 0; i < data.length; i++)
			if ((byte) read(p + i, 1) != data[i])
				return;
		for (int i = 0; i < data.length; i++)
			found.add(new long[] {p + i, 1, data[i]});
	}

	/**
	 * A group found at p: its first value there, the others within size bytes, in order when the
	 * group asks for it.
	 */
	private static void matchGroup(long p, int mode, long[] values, int[] items, HashSet<Long> allowed, ArrayList<long[]> found) {
		long size = values[0];
		boolean ordered = (mode & 0x400000) != 0;
		ArrayList<long[]> group = new ArrayList<long[]>();
		HashSet<Long> used = new HashSet<Long>();
		long from = p;
		for (int i = 0; i < items.length; i++) {
			long[] hit = null;
			for (long q = i == 0 ? p : (ordered ? from : p); hit == null && q < p + Math.max(size, 1) && (i > 0 || q == p); q++)
				for (int type = 1; hit == null && type < 128; type <<= 1)
					if ((items[i] & type) != 0 && q % Bits.alignOf(type) == 0 && !used.contains(q)
							&& (allowed == null || allowed.contains(q))) {
						long value = valueAt(q, type);
						long low = values[1 + i * 2];
						long high = values[2 + i * 2];
						boolean match = high == 0 ? compare(value, low, type, NativeHelperManager.EQUAL)
								: !compare(value, low, type, NativeHelperManager.LESS) && !compare(value, high, type, NativeHelperManager.GREATER);
						if (match)
							hit = new long[] {q, type, value};
					}
			if (hit == null)
				return;
			group.add(hit);
			used.add(hit[0]);
			from = hit[0] + Bits.sizeOf((int) hit[1]);
		}
		found.addAll(group);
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
