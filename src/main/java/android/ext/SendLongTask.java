/*
 * Calls prepareRequest with type 58, then sends a type-59 request carrying the long value before
 * the int index, the reverse of SendHeaderTask's order.
 */
package android.ext;

class SendLongTask implements Runnable {
	final NativeHelperManager owner;
	private final byte opcode;
	private final long value;
	private final int index;


	
	SendLongTask(NativeHelperManager owner,final byte opcode,final long value,final int index) {  Object owner2=owner;  this.value=value;  this.index=index;  this.opcode=opcode;;  this.owner=(NativeHelperManager)owner2;}

	@Override
	public void run() {
		final InOut inOut = owner.inOut;

		owner.prepareRequest(opcode, (byte) 58);

		inOut.writeHeader(opcode, (byte) 59, 0);
		inOut.writeLong(value);
		inOut.writeInt(index);
		owner.flush();
	}
}
