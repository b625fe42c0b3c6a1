/*
 * Runnable that carries a function and its arguments to the main thread, where runAndStore
 * performs the call and records the outcome.
 */
package android.ext;

import org.luaj.vm2.Varargs;

class CallTask implements Runnable {
	final HtmlPrintFunction function;
	private final Varargs args;

	CallTask(HtmlPrintFunction reVarargFunction, Varargs args) {
		this.function = reVarargFunction;
		this.args = args;
	}

	@Override
	public void run() {
		function.runAndStore(args);
	}
}
