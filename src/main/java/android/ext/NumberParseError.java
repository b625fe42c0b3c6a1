package android.ext;

import java.util.ArrayList;

/**
 * Text that could not be read as a number; the details are the parts of the input and the bounds
 * that the message names.
 */
class NumberParseError extends NumberFormatException {
	final ArrayList<Object> details = new ArrayList<Object>();

	NumberParseError(String message) {
		super(message);
	}

	void addDetail(Object detail) {
		details.add(detail);
	}
}
