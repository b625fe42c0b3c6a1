/*
 * Collects text pieces in order and joins them into one CharSequence only when build is called, so
 * spans in the pieces are handed to Tools.concat unchanged.
 */
package android.ext;

import java.util.ArrayList;
import java.util.List;

import luaj.util.StringCipher;

public class TextBuilder {
	private static String[] keys = {StringCipher.decrypt("ScKit-8507774f5b9000c72e71f91d9754c8aa")};

	private final List parts = new ArrayList();

	public TextBuilder() {

	}

	public TextBuilder append(CharSequence t) {
		parts.add(t);
		return this;
	}

	public TextBuilder appendFormatted(String f, CharSequence... t) {
		int start = 0, index = 0;

		while (true) {
			// Each occurrence of the marker in keys[0] is replaced by the next argument in turn.
			// Unused arguments are ignored, and having more markers than arguments throws
			// ArrayIndexOutOfBoundsException.
			int at = f.indexOf(keys[0].toString(), start);
			if (at < 0)
				break;

			parts.add(f.substring(start, at));
			parts.add(t[index++]);
			// Skipping 2 characters treats the marker as two characters long.
			start = at + 2;
		}

		parts.add(f.substring(start, f.length()));
		return this;
	}

	public CharSequence build() {
		return Tools.concat((CharSequence[])parts.toArray(new CharSequence[parts.size()]));
	}

	public int partCount() {
		return parts.size();
	}
}
