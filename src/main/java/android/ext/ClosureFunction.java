package android.ext;

import luaj.LuaClosure;

/**
 * The closure stays null until setClosure is called.
 */
public abstract class ClosureFunction extends HtmlPrintFunction {
	protected LuaClosure closure = null;

	public void setClosure(LuaClosure value) {
		closure = value;
	}
}
