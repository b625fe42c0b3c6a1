/*
 * A shared zero-length String array, useful for toArray calls and empty returns.
 */
package android.common;

public class EmptyArrays {
	public static final String[] STRINGS = new String[0];
}
