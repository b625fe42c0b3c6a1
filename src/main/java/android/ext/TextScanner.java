package android.ext;

import java.util.Locale;

/**
 * Reads an assembly line, upper-cased, piece by piece. position is the next character to read;
 * tokenStart and tokenEnd are left to the encoders, which note there how far an attempt got.
 */
class TextScanner {
	final String text;
	int position;
	int tokenStart;
	int tokenEnd;

	TextScanner(String text) {
		this.text = text.toUpperCase(Locale.US);
	}

	void reset() {
		position = 0;
	}

	char peek() {
		return position < text.length() ? text.charAt(position) : '\0';
	}

	char next() {
		char c = peek();
		if (position < text.length())
			position++;
		return c;
	}

	void skipWhitespace() {
		while (position < text.length() && text.charAt(position) <= ' ')
			position++;
	}

	/**
	 * A blank accepts any run of blanks, none included; any other character must come next.
	 */
	boolean accept(char c) {
		if (c == ' ') {
			skipWhitespace();
			return true;
		}
		if (peek() != Character.toUpperCase(c))
			return false;
		position++;
		return true;
	}

	boolean matchLiteral(String literal) {
		if (!text.startsWith(literal.toUpperCase(Locale.US), position))
			return false;
		position += literal.length();
		return true;
	}

	/**
	 * The index of the longest of the names that comes next, which is then passed; -1 if none.
	 */
	int matchAnyOf(String[] names) {
		int found = -1;
		for (int i = 0; i < names.length; i++) {
			String name = names[i].toUpperCase(Locale.US);
			if (name.length() > 0 && text.startsWith(name, position)
					&& (found == -1 || name.length() > names[found].length()))
				found = i;
		}
		if (found != -1)
			position += names[found].length();
		return found;
	}

	/**
	 * A decimal number, or a hexadecimal one after 0X, with an optional minus sign.
	 */
	long readLong() {
		boolean negative = accept('-');
		long value = matchLiteral("0X") ? readHex() : readDigits(10);
		return negative ? -value : value;
	}

	int readInt() {
		return (int) readLong();
	}

	long readHex() {
		return readDigits(16);
	}

	private long readDigits(int radix) {
		int start = position;
		long value = 0;
		int digit;
		while ((digit = Character.digit(peek(), radix)) >= 0) {
			value = value * radix + digit;
			position++;
		}
		if (position == start)
			throw new CodecError("number expected at " + start + " in " + text);
		return value;
	}
}
