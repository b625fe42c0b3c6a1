/*
 * Sends a type-61 pattern scan request and then shows a message naming the scan, the hex start and
 * end addresses and the label. The request holds the address range, the flags, and the key and
 * value byte arrays, each prefixed by its length. The message appears only after flush returns.
 */
package android.ext;

class SendPacketTask implements Runnable {
	final NativeHelperManager owner;
	private final byte opcode;
	private final byte[] keyBytes;
	private final byte[] valueBytes;
	private final long startAddress;
	private final long endAddress;
	private final int flags;
	private final String label;

	SendPacketTask(NativeHelperManager owner,
	byte[] keyBytes,
	byte[] valueBytes,
	final byte opcode,
	final long startAddress,
	final long endAddress,
	final int flags,
	final String label
	) {  Object owner2=owner;this.valueBytes=valueBytes;  this.opcode=opcode;  this.keyBytes=keyBytes;;  this.owner=(NativeHelperManager)owner2;  this.startAddress=startAddress;  this.endAddress=endAddress;  this.flags=flags;this.label = label;}

	@Override
	public void run() {

		InOut inOut = owner.inOut;
		// Both lengths are read before anything is written, so a null array throws before the
		// header goes out. An empty array is sent as length 0 with no bytes.
		int key = keyBytes.length;
		int value = valueBytes.length;
		inOut.writeHeader(opcode, (byte) 61, 0);
		inOut.writeLong(startAddress);
		inOut.writeLong(endAddress);
		inOut.writeInt(flags);
		inOut.writeInt(key);
		inOut.writeBytes(keyBytes, key);
		inOut.writeInt(value);
		inOut.writeBytes(valueBytes, value);

		owner.flush();
		CharSequence s = Tools.format(STRINGS[0].toString(),
                        new Object[]{
                            ResourceStrings.getString2(R.string.pattern_scan),
                            Bits.formatHex(startAddress, 4),
                            Bits.formatHex(endAddress, 4),
                        label});

		Tools.showMessage(s.toString());
	}

    private static String[] STRINGS;
	static {
		String[] objArr = new String[]{"ScKit-ebe0d67e37353390aafd4faa9c75d1227cf41b734b71cc317c3a369c286f74df"};
		String[]STRINGS2=new String[1];
		STRINGS2[0] = luaj.a.w.k(objArr[0]);

		
		STRINGS =STRINGS2;
	}
}
