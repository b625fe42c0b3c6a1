/*
 * Sends a type-62 request with the start address, end address and flags. This is the same leading
 * layout as SendPacketTask but with no payload.
 */
package android.ext;

class SendRequestTask implements Runnable {
	final NativeHelperManager owner;
	private final byte opcode;
	private final long startAddress;
	private final long endAddress;
	private final int flags;


	SendRequestTask(NativeHelperManager owner,final byte opcode,final long startAddress,final long endAddress,final int flags) {  Object owner2=owner;  this.flags=flags;  this.opcode=opcode;;  this.owner=(NativeHelperManager)owner2;;  this.startAddress=startAddress;  this.endAddress=endAddress;}

	@Override
	public void run() {

		InOut inOut = owner.inOut;

		inOut.writeHeader(opcode, (byte) 62, 0);
		inOut.writeLong(startAddress);
		inOut.writeLong(endAddress);
		inOut.writeInt(flags);
		owner.flush();
	}
}
