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
