package android.ext;

/**
 * An expression the script engine could not read, with a fix: the text detail in the input should
 * read source instead.
 */
class LuaFormatException extends NumberFormatException {
	final String detail;
	final String source;

	LuaFormatException(String message, String detail, String source) {
		super(message);
		this.detail = detail;
		this.source = source;
	}
}
