/*
 * Stand-in: the codecs' table of further ARM instructions (the vector and floating-point
 * extensions) is not part of the sources, and a full table would outgrow its three callers. This
 * stand-in knows no such instruction: format gives null and encode -1, so the codecs go on to
 * their own tables.
 */
package android.ext;

class ArmSpecialTable {
	static String format(InstructionCodec codec, long address, int word, boolean thumb) {
		return null;
	}

	static int encode(InstructionCodec codec, long address, String line, boolean thumb, int flags) {
		return -1;
	}
}
