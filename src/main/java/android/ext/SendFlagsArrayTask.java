/*
 * Sends a type-35 request whose mode is the caller's flags with bit 0x20 set, followed only by the
 * flag array.
 */
package android.ext;

class SendFlagsArrayTask implements Runnable {
	final NativeHelperManager owner;
	private final byte opcode;
	private final boolean[] checked;
	private final int flags;


	
	SendFlagsArrayTask(NativeHelperManager owner,final byte opcode,int flags,final boolean[] checked) {  Object owner2=owner;  this.flags=flags;  this.checked=checked;  this.opcode=opcode;;  this.owner=(NativeHelperManager)owner2;}

	@Override
	public void run() {

		InOut inOut = owner.inOut;

		inOut.writeHeader(opcode, (byte) 35, 0);
		inOut.writeInt(0x20 | flags);
		owner.writeFlags(checked);
		owner.flush();
	}
}
