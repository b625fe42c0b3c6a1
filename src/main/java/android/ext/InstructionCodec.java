package android.ext;

/**
 * Shared state and pieces of the ARM and Thumb codecs. The templates of the codec tables name
 * instruction fields as bit ranges ("16-19", or several joined by ',' with the first range in
 * the low bits); bits and width hold the last field read or written. tokenReader is the reader of
 * the line being assembled.
 */
class InstructionCodec {
	static final String[] registerNames = {"R0", "R1", "R2", "R3", "R4", "R5", "R6", "R7", "R8", "R9", "R10",
			"R11", "R12", "SP", "LR", "PC"};
	// condition suffixes by condition field; 14 (always) and the unconditional 16 have none
	static final String[] operandNames = {"EQ", "NE", "CS", "CC", "MI", "PL", "VS", "VC", "HI", "LS", "GE", "LT",
			"GT", "LE", "", "NV", ""};
	// the eight floating-point constants an FPA instruction can name
	static final String[] coprocNames = {"0.0", "1.0", "2.0", "3.0", "4.0", "5.0", "0.5", "10.0"};
	private static final String[] shiftNames = {"LSL", "LSR", "ASR", "ROR"};
	// banked registers of MRS and MSR by SYSm, without and with the R bit
	private static final String[] bankedNames = {"R8_USR", "R9_USR", "R10_USR", "R11_USR", "R12_USR", "SP_USR",
			"LR_USR", null, "R8_FIQ", "R9_FIQ", "R10_FIQ", "R11_FIQ", "R12_FIQ", "SP_FIQ", "LR_FIQ", null, "LR_IRQ",
			"SP_IRQ", "LR_SVC", "SP_SVC", "LR_ABT", "SP_ABT", "LR_UND", "SP_UND", null, null, null, null, "LR_MON",
			"SP_MON", "ELR_HYP", "SP_HYP"};
	private static final String[] bankedSpsrNames = {null, null, null, null, null, null, null, null, null, null, null,
			null, null, null, "SPSR_FIQ", null, "SPSR_IRQ", null, "SPSR_SVC", null, "SPSR_ABT", null, "SPSR_UND",
			null, null, null, null, null, "SPSR_MON", null, "SPSR_HYP", null};

	int bits;
	int width;
	TextScanner tokenReader;

	static char charAtOrNul(String text, int length, int pos) {
		return pos >= 0 && pos < length ? text.charAt(pos) : '\0';
	}

	static void appendCharIfSet(StringBuilder sb, char c) {
		if (c != '\0')
			sb.append(c);
	}

	/**
	 * Reads the bit ranges at pos out of word into codec.bits and codec.width, and returns the
	 * position of the character after them.
	 */
	static int parseBitRanges(String template, int length, int pos, int word, InstructionCodec codec) {
		int value = 0;
		int width = 0;
		while (true) {
			int start = 0;
			for (char c; (c = charAtOrNul(template, length, pos)) >= '0' && c <= '9'; pos++)
				start = start * 10 + c - '0';
			int end = start;
			if (charAtOrNul(template, length, pos) == '-') {
				end = 0;
				for (char c; (c = charAtOrNul(template, length, ++pos)) >= '0' && c <= '9';)
					end = end * 10 + c - '0';
			}
			int size = end - start + 1;
			value |= ((word >>> start) & (int) ((1L << size) - 1)) << width;
			width += size;
			if (charAtOrNul(template, length, pos) != ',')
				break;
			pos++;
		}
		codec.bits = value;
		codec.width = width;
		return pos;
	}

	static int extractBitRanges(String template, int length, int pos, int word, InstructionCodec codec) {
		return parseBitRanges(template, length, pos, word, codec);
	}

	/**
	 * Writes value into the bit ranges at pos of codec.bits, its low bits into the first range,
	 * and leaves their total width in codec.width. Bits of value beyond the width are dropped.
	 */
	static int parseBitRangesChecked(String template, int length, int pos, InstructionCodec codec, int value) {
		int word = codec.bits;
		int width = 0;
		while (true) {
			int start = 0;
			for (char c; (c = charAtOrNul(template, length, pos)) >= '0' && c <= '9'; pos++)
				start = start * 10 + c - '0';
			int end = start;
			if (charAtOrNul(template, length, pos) == '-') {
				end = 0;
				for (char c; (c = charAtOrNul(template, length, ++pos)) >= '0' && c <= '9';)
					end = end * 10 + c - '0';
			}
			int size = end - start + 1;
			int mask = (int) ((1L << size) - 1);
			word = (word & ~(mask << start)) | (((value >>> width) & mask) << start);
			width += size;
			if (charAtOrNul(template, length, pos) != ',')
				break;
			pos++;
		}
		codec.bits = word;
		codec.width = width;
		return pos;
	}

	/**
	 * Writes the target address of a displacement from address.
	 */
	static void appendDisplacement(StringBuilder sb, long address, long offset) {
		sb.append("0x").append(Long.toHexString(address + offset).toUpperCase(java.util.Locale.US));
	}

	/**
	 * Writes a banked register: sysm holds SYSm in bits 0-4 and the R bit in bit 6.
	 */
	static void appendCondition(StringBuilder sb, int sysm) {
		String name = ((sysm & 0x40) != 0 ? bankedSpsrNames : bankedNames)[sysm & 0x1F];
		if (name != null)
			sb.append(name);
		else
			sb.append('#').append(sysm);
	}

	static int parseCondition(TextScanner reader) {
		int index = reader.matchAnyOf(allBankedNames());
		if (index == -1)
			return -1;
		// bit 5 is the fixed bit 9 of the banked forms
		return index < 32 ? index | 0x20 : (index - 32) | 0x60;
	}

	private static String[] allBankedNames() {
		String[] all = new String[64];
		for (int i = 0; i < 32; i++) {
			all[i] = bankedNames[i] == null ? "" : bankedNames[i];
			all[i + 32] = bankedSpsrNames[i] == null ? "" : bankedSpsrNames[i];
		}
		return all;
	}

	static void appendCoprocRegister(StringBuilder sb, int register) {
		sb.append('C').append(register);
	}

	static int parseCoprocRegister(TextScanner reader) {
		int start = reader.position;
		if (!reader.accept('C') || Character.digit(reader.peek(), 10) < 0) {
			reader.position = start;
			return -1;
		}
		return reader.readInt();
	}

	/**
	 * Writes the register operand of bits 0-11: Rm, shifted by an immediate of bits 7-11 or, with
	 * registerShift and bit 4 set, by the register of bits 8-11.
	 */
	static void appendRegisterOperand(StringBuilder sb, int encoding, boolean registerShift) {
		sb.append(registerNames[encoding & 15]);
		int type = (encoding >> 5) & 3;
		if (registerShift && (encoding & 0x10) != 0) {
			sb.append(", ").append(shiftNames[type]).append(' ').append(registerNames[(encoding >> 8) & 15]);
			return;
		}
		int amount = (encoding >> 7) & 31;
		if (amount == 0 && type == 0)
			return;
		if (amount == 0 && type == 3)
			sb.append(", RRX");
		else
			sb.append(", ").append(shiftNames[type]).append(" #").append(amount == 0 ? 32 : amount);
	}

	/**
	 * Reads what appendRegisterOperand writes and puts it into result.
	 */
	static int parseRegisterOperand(int result, TextScanner reader, boolean registerShift) {
		int register = reader.matchAnyOf(registerNames);
		if (register == -1)
			throw new CodecError("register expected in " + reader.text);
		result |= register;
		int start = reader.position;
		reader.skipWhitespace();
		if (!reader.accept(',')) {
			reader.position = start;
			return result;
		}
		reader.skipWhitespace();
		if (reader.matchLiteral("RRX"))
			return result | (3 << 5);
		int type = reader.matchAnyOf(shiftNames);
		if (type == -1) {
			reader.position = start;
			return result;
		}
		result |= type << 5;
		reader.skipWhitespace();
		if (registerShift && !reader.accept('#'))
			return result | 0x10 | reader.matchAnyOf(registerNames) << 8;
		int amount = reader.readInt();
		if (amount < 0 || amount > 32 || amount == 32 && (type == 0 || type == 3))
			throw new CodecError("shift out of range in " + reader.text);
		return result | (amount & 31) << 7;
	}

	static int assemble(InstructionCodec codec, long address, String text) {
		return ArmOpcodeCodec.assembleOperand(codec != null ? codec : new InstructionCodec(), address, text, 0);
	}

	static int assembleWide(InstructionCodec codec, long address, String text) {
		return ThumbDecoder.assemble(codec != null ? codec : new InstructionCodec(), address, text, 1);
	}
}
