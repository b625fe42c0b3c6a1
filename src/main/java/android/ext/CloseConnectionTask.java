/*
 * Posted to the main handler by ReaderThread so that the manager's connection-lost handling runs
 * on the main thread.
 */
package android.ext;

class CloseConnectionTask implements Runnable {
	final ReaderThread owner;

	CloseConnectionTask(ReaderThread owner) {  Object owner2=owner;
	
		
		this.owner=(ReaderThread)owner2;}

	@Override
	public void run() {
		owner.owner.onConnectionLost();
	}
}
