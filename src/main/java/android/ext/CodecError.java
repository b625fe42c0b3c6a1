package android.ext;

/**
 * An assembly line that does not fit the template being tried.
 */
class CodecError extends RuntimeException {
	CodecError(String message) {
		super(message);
	}
}
