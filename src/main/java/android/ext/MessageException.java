package android.ext;

/**
 * A number the user typed that is out of range: the message says why, and the exception keeps the
 * input and the limit it broke.
 */
class MessageException extends NumberFormatException {
	String input;
	String badInput;
	long limit;
	long maxValue;

	MessageException(String message) {
		super(message);
	}

	void setInput(String input) {
		this.input = input;
	}

	void setBadInput(String badInput) {
		this.badInput = badInput;
	}

	void setLimit(long limit) {
		this.limit = limit;
	}

	void setMaxValue(long maxValue) {
		this.maxValue = maxValue;
	}
}
