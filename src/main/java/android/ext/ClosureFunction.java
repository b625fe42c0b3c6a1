/*
 * Lets a traced function subclass hold a Lua closure that is set after construction and stays null
 * until then.
 */
package android.ext;

import org.luaj.vm2.LuaClosure;

public abstract class ClosureFunction extends HtmlPrintFunction {
	protected LuaClosure closure = null;

	public void setClosure(LuaClosure value) {
		closure = value;
	}
}
