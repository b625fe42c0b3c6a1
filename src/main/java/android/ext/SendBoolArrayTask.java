/*
 * Sends a type-35 request with mode 16. The request holds the flag array, then the index and count
 * ints, then a raw long. index holds the constructor's pageSize argument and count its pageIndex
 * argument.
 */
package android.ext;

class SendBoolArrayTask implements Runnable {
	final NativeHelperManager owner;
	
	private final byte opcode;
	private final boolean[] checked;
	private final int index;
	private final int count;
	private final long value;


	SendBoolArrayTask(NativeHelperManager owner,
	byte opcode,
	boolean[] checked,
	int pageSize,
	int pageIndex,
	long defaultValue) {  Object owner2=owner;  this.index=pageSize;  this.count=pageIndex;  this.value=defaultValue;  this.opcode=opcode;  this.checked=checked;  this.owner=(NativeHelperManager)owner2;}

	@Override
	public void run() {
		InOut inOut = owner.inOut;

		int mode = 16;

		inOut.writeHeader(opcode, (byte) 35, 0);
		inOut.writeInt(mode);

		owner.writeFlags(checked);

		inOut.writeInt(index);
		inOut.writeInt(count);
		inOut.writeRawLong(value);
		owner.flush();
	}
}
