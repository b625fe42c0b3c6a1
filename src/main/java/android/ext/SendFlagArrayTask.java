/*
 * Sends a type-35 request whose mode is the caller's flags with bit 0x8 set, followed only by the
 * flag array.
 */
package android.ext;

class SendFlagArrayTask implements Runnable {
	final NativeHelperManager owner;
	private final byte opcode;
	private final boolean[] checked;
	private final int flags;


	
	SendFlagArrayTask(NativeHelperManager owner,final byte opcode,int flags,final boolean[] checked) {  Object owner2=owner;  this.flags=flags;  this.checked=checked;  this.opcode=opcode;;  this.owner=(NativeHelperManager)owner2;;}

	@Override
	public void run() {

		final InOut inOut = owner.inOut;

		inOut.writeHeader(opcode, (byte) 35, 0);
		inOut.writeInt(flags | 8);
		owner.writeFlags(checked);
		owner.flush();
	}
}
