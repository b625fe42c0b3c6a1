/*
 * Carries a message read by ReaderThread to the manager's handleMessage on the main thread.
 */
package android.ext;

import java.io.IOException;

class DispatchWriteTask implements Runnable {
	final ReaderThread owner;
	private final byte[] bytes;

	DispatchWriteTask(ReaderThread owner,byte[] bytes) {  Object owner2=owner;this.bytes=bytes;  this.owner=(ReaderThread)owner2;}

	@Override
	public void run() {
		try {
			// An IOException is logged together with the message's first byte and its length, and
			// the message is dropped.
			owner.owner.handleMessage(bytes);
		} catch (IOException e) {
			Logger.logWarnError(new StringBuilder(STRINGS[0].toString()).append(bytes[0]).append(' ').append(bytes.length)
								.toString(), e);

		}
	}

    private static String[] STRINGS;
	static {
		String[] objArr = new String[]{"ScKit-61d5cc57d7e243387c9ba84fa318c2498e52bd480a63a0e6da8c10c15c8e7158"};
		String[]STRINGS2=new String[1];
		STRINGS2[0] = luaj.a.w.k(objArr[0]);

		
		STRINGS =STRINGS2;
	}
}
