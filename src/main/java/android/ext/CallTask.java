package android.ext;

import luaj.ap;

/**
 * Runs the function's call on the executing thread and stores its result or error there.
 */
class CallTask implements Runnable {
	final HtmlPrintFunction function;
	private final ap args;

	CallTask(HtmlPrintFunction reVarargFunction, ap args) {
		this.function = reVarargFunction;
		this.args = args;
	}

	@Override
	public void run() {
		function.runAndStore(args);
	}
}
