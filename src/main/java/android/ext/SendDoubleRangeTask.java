/*
 * Sends a type-35 request whose mode is 0x11 with the caller's flags OR-ed in. It writes the flag
 * array, the start and end addresses, then the minimum and maximum.
 */
package android.ext;

class SendDoubleRangeTask implements Runnable {
	final NativeHelperManager owner;
	private final byte opcode;
	private final boolean[] checked;
	private final long endAddress;
	private final long startAddress;
	private final double minValue;
	private final double maxValue;
	private final int flags;

	SendDoubleRangeTask(NativeHelperManager owner,final byte opcode,int flags,final boolean[] checked,final long startAddress,final long endAddress,final double minValue,final double maxValue) {  Object owner2=owner;  this.checked=checked;  this.startAddress=startAddress;  this.minValue=minValue;  this.opcode=opcode;  this.maxValue=maxValue;  this.flags=flags;;  this.owner=(NativeHelperManager)owner2;;  this.endAddress=endAddress;}

	@Override
	public void run() {
		final InOut inOut = owner.inOut;

		inOut.writeHeader(opcode, (byte) 35, 0);
		inOut.writeInt(0x11 | flags);

		owner.writeFlags(checked);

		inOut.writeRawLong(startAddress);
		inOut.writeRawLong(endAddress);
		// doubleToRawLongBits sends the exact bit pattern, NaN payloads included.
		inOut.writeRawLong(Double.doubleToRawLongBits(minValue));
		inOut.writeRawLong(Double.doubleToRawLongBits(maxValue));
		owner.flush();
	}
}
