/*
 * Sends a type-32 request that carries an int index followed by a long value, then flushes.
 */
package android.ext;

class SendHeaderTask implements Runnable {
	final NativeHelperManager owner;
	private final byte opcode;
	private final int index;
	private final long value;


	SendHeaderTask(NativeHelperManager owner,final byte opcode,final int index,final long lval) {  final Object owner2=owner;;  value=lval;  this.index=index;  this.opcode=opcode;;  this.owner=(NativeHelperManager)owner2;;}

	@Override
	public void run() {
		InOut u = owner.inOut;
		u.writeHeader(opcode, (byte) 32, 0);
		u.writeInt(index);
		u.writeLong(value);
		owner.flush();
	}
}
