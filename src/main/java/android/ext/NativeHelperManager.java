package android.ext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Exchanger;

/**
 * The program's link to the memory helper, the process that reads and writes the memory of the
 * target process. Requests go out as InOut messages from the worker thread; the ReaderThread
 * hands the helper's answers to handleMessage on the main thread.
 */
class NativeHelperManager {
	// opcodes of the requests
	static final byte READ_VALUE = 1;
	static final byte SET_OPTIONS = 2;
	static final byte CLEAR_RESULTS = 3;
	static final byte SEARCH = 4;
	static final byte SEARCH_DONE = 5;
	static final byte GET_RESULTS = 6;
	static final byte RESULTS = 7;
	static final byte WRITE_VALUE = 8;
	static final byte GET_REGIONS = 9;
	static final byte REGIONS = 10;
	// asked for by a thread that waits for the answer: ReaderThread hands it over
	static final byte READ_NOW = 0x14;
	// kinds of search, sent as the kind of a SEARCH message
	static final byte NUMBER = 1;
	static final byte RANGE = 2;
	static final byte TEXT = 3;
	static final byte GROUP = 4;
	static final byte SNAPSHOT = 5;
	static final byte CHANGE = 6;
	// the given items become the results
	static final byte LIST = 7;
	// compare modes, in the bits 0x3c000000 of a search's flags
	static final int EQUAL = 536870912;
	static final int NOT_EQUAL = 268435456;
	static final int LESS = 134217728;
	static final int GREATER = 67108864;
	// with RANGE in the type of searchValue
	static final int RANGE_FLAG = 0x800000;

	static volatile String lastError;

	final InOut inOut;
	final Exchanger exchanger = new Exchanger();
	private final Process helper;
	private final ReaderThread reader;
	private volatile boolean connected;
	// the values waiting for their bytes, by address
	private final HashMap<Long, ArrayList<Bits>> pending = new HashMap<Long, ArrayList<Bits>>();

	NativeHelperManager() {
		helper = MemoryHelper.start();
		inOut = new InOut(helper.getInputStream(), helper.getOutputStream());
		connected = true;
		reader = new ReaderThread(this, "helper reader");
		reader.start();
	}

	boolean isReady() {
		return connected;
	}

	/**
	 * Sends the message written to inOut.
	 */
	void flush() {
		try {
			inOut.send();
		} catch (IOException e) {
			lastError = e.toString();
			Logger.logWarnError("request not sent", e);
		}
	}

	/**
	 * Writes a list of choices as a count and one byte each.
	 */
	void writeFlags(boolean[] flags) {
		byte[] bytes = new byte[flags.length];
		for (int i = 0; i < flags.length; i++)
			bytes[i] = (byte) (flags[i] ? 1 : 0);
		inOut.writeInt(flags.length);
		inOut.writeBytes(bytes, bytes.length);
	}

	/**
	 * Asks the helper for the current bytes of a value; view is the view to refresh with it.
	 */
	void update(Bits value, int view) {
		synchronized (pending) {
			ArrayList<Bits> waiting = pending.get(value.bits);
			if (waiting == null)
				pending.put(value.bits, waiting = new ArrayList<Bits>());
			waiting.add(value);
		}
		Threads.runOnWorker(new SendHeaderTask(this, READ_VALUE, view, value.bits));
	}

	/**
	 * Sends the speed limit and the search tuning of SpeedConfig.
	 */
	void setOptions(final byte mode, final int limit, final int flags, final int optionFlags, final long tpevalTimeout,
			final long mexpTimeout, final long maxTpevalMult, final int maxTpevalExp, final long maxMexpMult,
			final int maxMexpExp, final int addwaveThreshold, final int addwaveSpeedType, final double addwaveSpeed,
			final int threadBunchLimit) {
		Threads.runOnWorker(new Runnable() {
			@Override
			public void run() {
				inOut.writeHeader(SET_OPTIONS, mode, 0);
				inOut.writeInt(limit);
				inOut.writeInt(flags);
				inOut.writeInt(optionFlags);
				inOut.writeLong(tpevalTimeout);
				inOut.writeLong(mexpTimeout);
				inOut.writeLong(maxTpevalMult);
				inOut.writeInt(maxTpevalExp);
				inOut.writeLong(maxMexpMult);
				inOut.writeInt(maxMexpExp);
				inOut.writeInt(addwaveThreshold);
				inOut.writeInt(addwaveSpeedType);
				inOut.writeLong(Double.doubleToRawLongBits(addwaveSpeed));
				inOut.writeInt(threadBunchLimit);
				flush();
			}
		});
	}

	boolean checkProcess() {
		return connected;
	}

	/**
	 * The helper forgets the results of search slot id.
	 */
	void clearResults(final byte id) {
		Threads.runOnWorker(new Runnable() {
			@Override
			public void run() {
				inOut.writeHeader(CLEAR_RESULTS, id, 0);
				flush();
			}
		});
	}

	/**
	 * Sends a search of slot id: the first search of a slot looks through the memory from start to
	 * end (an end of 0 or -1 has no limit), later ones keep only the results that still match.
	 * flags holds the value types (0x7f) and the compare mode; the values follow.
	 */
	private void search(final byte kind, final byte id, final int flags, final long start, final long end,
			final long[] values, final int[] itemFlags, final byte[] data) {
		Threads.runOnWorker(new Runnable() {
			@Override
			public void run() {
				inOut.writeHeader(SEARCH, kind, id);
				inOut.writeInt(flags);
				inOut.writeLong(start);
				inOut.writeLong(end);
				inOut.writeInt(values.length);
				for (long value : values)
					inOut.writeLong(value);
				inOut.writeInt(itemFlags.length);
				for (int item : itemFlags)
					inOut.writeInt(item);
				inOut.writeInt(data.length);
				inOut.writeBytes(data, data.length);
				flush();
			}
		});
	}

	private static final int[] NO_FLAGS = {};
	private static final byte[] NO_DATA = {};

	/**
	 * count, the number of addresses a typed "NX…" asks for, is not used by the helper.
	 */
	void searchNumber(byte id, long value, int count, int flags, long start, long end, long requestId) {
		search(NUMBER, id, flags, start, end, new long[] {value}, NO_FLAGS, NO_DATA);
	}

	void searchRange(byte id, long low, long high, int count, int flags, long start, long end, long requestId) {
		search(RANGE, id, flags, start, end, new long[] {low, high}, NO_FLAGS, NO_DATA);
	}

	void searchValue(byte id, long value, long value2, int type, int compare, int sign, long start, long end, long flags) {
		if ((type & RANGE_FLAG) != 0)
			search(RANGE, id, (type & 0x7f) | compare, start, end, new long[] {value, value2}, NO_FLAGS, NO_DATA);
		else
			search(NUMBER, id, (type & 0x7f) | compare, start, end, new long[] {value}, NO_FLAGS, NO_DATA);
	}

	/**
	 * The bytes of data in a row; each byte found is a result.
	 */
	void searchText(byte id, int textType, byte[] data, long start, long end, long requestId) {
		search(TEXT, id, 1, start, end, new long[0], NO_FLAGS, data);
	}

	/**
	 * Values found together within size bytes; item i has the types flags[i] and the value
	 * primary[i], or the range up to secondary[i] when that is not 0. With bit 0x400000 of mode the
	 * values must come in their order.
	 */
	void searchGroup(byte id, int mode, int size, int[] flags, long[] primary, long[] secondary, long start, long end,
			long requestId) {
		long[] values = new long[primary.length * 2 + 1];
		values[0] = size;
		for (int i = 0; i < primary.length; i++) {
			values[1 + i * 2] = primary[i];
			values[2 + i * 2] = secondary[i];
		}
		search(GROUP, id, mode, start, end, values, flags, NO_DATA);
	}

	/**
	 * An unknown value: every value of the type is kept with what it is now.
	 */
	void searchFuzzy(byte id, int type, long start, long end, long flags) {
		search(SNAPSHOT, id, type & 0x7f, start, end, new long[0], NO_FLAGS, NO_DATA);
	}

	/**
	 * Keeps the values that changed as mode says since the last search: 0 changed, 1 unchanged,
	 * 2 increased, 3 decreased.
	 */
	void searchFuzzy(byte id, short mode, int type, long start, long end, long requestId) {
		search(CHANGE, id, type & 0x7f, start, end, new long[] {mode}, NO_FLAGS, NO_DATA);
	}

	/**
	 * Asks for count results of slot id from the first one on.
	 */
	/**
	 * Makes these items the results of slot id.
	 */
	void searchList(byte id, java.util.List<NumericValue> items) {
		long[] addresses = new long[items.size()];
		int[] types = new int[items.size()];
		for (int i = 0; i < addresses.length; i++) {
			addresses[i] = items.get(i).bits;
			types[i] = items.get(i).type;
		}
		search(LIST, id, 0, 0, 0, addresses, types, NO_DATA);
	}

	void loadResults(final byte id, final int first, final int count) {
		Threads.runOnWorker(new Runnable() {
			@Override
			public void run() {
				inOut.writeHeader(GET_RESULTS, id, 0);
				inOut.writeInt(first);
				inOut.writeInt(count);
				flush();
			}
		});
	}

	/**
	 * Gives size bytes of value to memory at address.
	 */
	void writeValue(final long address, final long value, final int size) {
		Threads.runOnWorker(new Runnable() {
			@Override
			public void run() {
				inOut.writeHeader(WRITE_VALUE, (byte) 0, size);
				inOut.writeLong(address);
				inOut.writeLong(value);
				flush();
			}
		});
	}

	/**
	 * Reads the bytes at address now; the calling thread waits for the answer (0 when none
	 * comes).
	 */
	@SuppressWarnings("unchecked")
	long readValue(long address) {
		Threads.runOnWorker(new SendHeaderTask(this, READ_NOW, 0, address));
		try {
			ByteReader reader = new ByteReader((byte[]) exchanger.exchange(null, 5, java.util.concurrent.TimeUnit.SECONDS));
			reader.readByte();
			reader.readByte();
			reader.readInt();
			reader.readInt();
			reader.readLong();
			return reader.readLong();
		} catch (Exception e) {
			Logger.logWarnError("no value read at " + Long.toHexString(address), e);
			return 0;
		}
	}

	/**
	 * Asks for the memory regions of the target, which RegionList keeps.
	 */
	void prepare() {
		Threads.runOnWorker(new SendHeaderTask(this, GET_REGIONS, 0, 0));
	}

	int getTargetPid() {
		return MemoryHelper.targetPid();
	}

	/**
	 * An answer of the helper, on the main thread.
	 */
	void handleMessage(byte[] data) throws IOException {
		ByteReader reader = new ByteReader(data);
		byte opcode = reader.readByte();
		reader.readByte();
		reader.readInt();
		switch (opcode) {
		case READ_VALUE: {
			reader.readInt();
			long address = reader.readLong();
			long bytes = reader.readLong();
			ArrayList<Bits> waiting;
			synchronized (pending) {
				waiting = pending.remove(address);
			}
			if (waiting != null)
				for (Bits value : waiting)
					value.value = Bits.truncate(bytes & Bits.masks[Bits.sizeOf(value.type)], value.type);
			break;
		}
		case SEARCH_DONE: {
			byte id = (byte) reader.readInt();
			long count = reader.readLong();
			MainService service = MainService.instance;
			if (service != null)
				service.onSearchDone(id, count);
			break;
		}
		case RESULTS: {
			int count = reader.readInt();
			android.collection.RangeList results = MainService.instance.rangeList;
			results.clear();
			for (int i = 0; i < count; i++) {
				long address = reader.readLong();
				int type = reader.readInt();
				results.add(address, reader.readLong(), type);
			}
			MainService.instance.onResultsLoaded();
			break;
		}
		case REGIONS: {
			int count = reader.readInt();
			Region[] regions = new Region[count];
			for (int i = 0; i < count; i++) {
				regions[i] = new Region(reader.readInt(), reader.readLong(), reader.readLong());
				regions[i].name = reader.readString(reader.readInt(), null);
			}
			RegionList.regions = regions;
			break;
		}
		default:
			throw new IOException("unknown answer " + opcode);
		}
	}

	void onConnectionLost() {
		connected = false;
		Logger.logWarn("helper connection lost: " + lastError);
	}

	/**
	 * Starts a new helper after a setting it reads has changed.
	 */
	void reload() {
		close();
		MainService.instance.daemonManager = new NativeHelperManager();
	}

	/**
	 * Ends the helper when the service stops.
	 */
	void close() {
		connected = false;
		reader.interrupt();
		helper.destroy();
	}
}
