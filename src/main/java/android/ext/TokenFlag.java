/*
 * Pairs a display name with the bit mask that writeFlagged tests against an int value.
 */
package android.ext;

class TokenFlag {
	final String name;
	final int flag;
	
	public TokenFlag(String name, int flag) {
		this.name = name;
		this.flag = flag;
	}
}
