/*
 * Stand-in: the assembler for 64-bit ARM (A64) instructions is not part of the sources, and one
 * would outgrow its single caller. This stand-in refuses every line, so "~A8" input is reported
 * as a number that cannot be read.
 */
package android.ext;

class ExprCodec {
	static int assembleExpr(InstructionCodec codec, Object options, long address, String line) {
		throw new NumberFormatException("A64 assembly is not available: " + line);
	}
}
