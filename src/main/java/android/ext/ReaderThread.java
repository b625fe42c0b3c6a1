/*
 * Reads messages from the manager's InOut until it is interrupted or a read throws. A message
 * starting with bytes 0x14, 0 is handed to a waiting thread through the manager's Exchanger. Any
 * other message is posted to the main handler as a DispatchWriteTask. When a read fails, the error
 * text is saved in NativeHelperManager.lastError and the main thread is told the connection was
 * lost.
 */
package android.ext;

import java.util.concurrent.Exchanger;
import java.util.concurrent.TimeUnit;

class ReaderThread extends DaemonThread {
	final NativeHelperManager owner;

	ReaderThread(NativeHelperManager owner, String name) {
		super(name);
		Object owner2=owner;
		this.owner=(NativeHelperManager)owner2;
	}

	private void handOff(byte[] data) {
		try {
			Exchanger x = owner.exchanger;
			while (!interrupted()) {
				try {
					// A TimeoutException after 500 ms leaves the loop through the outer catch,
					// which logs it, and the message is not offered again.
					x.exchange(data, 500, TimeUnit.MILLISECONDS);
					return;
				} catch (InterruptedException e) {
					
				}
			}
		} catch (Throwable e) {
			Logger.logWarnError(STRINGS[0].toString(), e);
		}
	}

	private void dispatch(byte[] data) {
		// data[1] is read only when data[0] is 0x14.
		if (data[0] != 0x14 || data[1] != 0) {
			Threads.mainHandler().post(new DispatchWriteTask(this,data));
		} else {
			handOff(data);
		}
	}

	@Override
	public void run() {
		final InOut inOut = owner.inOut;
		try {
			while (!interrupted()) {
				byte[] data = inOut.readMessage();
                // Cleared on every completed read, so lastError only reflects a failure after the
                // latest good read.
                NativeHelperManager.lastError = null;
				if (data != null) {
					dispatch(data);
				}
			}
		} catch (Throwable e) {

			Logger.logWarnError(STRINGS[1].toString(), e);
            // 保存通信异常信息
            NativeHelperManager.lastError = e.toString();

			// 切换回主线程处理连接中断
			Threads.mainHandler().post(new CloseConnectionTask(this));
		}
	}

    private static String[] STRINGS;
	static {
		String[] objArr = new String[]{"ScKit-bf8b1a82516b28e9af7642de70f06c218e6c7400f394ce128fbf8390ce92ac47", "ScKit-f74823d183acc5768582dbc6d32e0467"};
		String[]STRINGS2=new String[2];STRINGS2[1] = luaj.a.w.k(objArr[1]);

		STRINGS2[0] = luaj.a.w.k(objArr[0]);
		STRINGS =STRINGS2;
	}	
}
