package android.ext;

/**
 * A script run as the program's search functions see it: the search slot it works on (target), its
 * key, the tables that name flags in a recorded script, and whether its last search was stopped.
 */
class ConfigStore extends Evaluator {
	final HtmlWriter constants = Evaluator.globals(null);
	volatile boolean aborted;
	private final byte target;
	private final long key;

	ConfigStore(String scriptName, byte target, long key) {
		super(scriptName);
		this.target = target;
		this.key = key;
	}

	byte getTarget() {
		return target;
	}

	long getKey() {
		return key;
	}

	/**
	 * A script's value types are the program's own type flags.
	 */
	static int toType(int types) {
		return types;
	}

	/**
	 * What a script gets back for input it gave that is refused.
	 */
	static String errorText(NumberFormatException e) {
		return e.getMessage();
	}
}
