package android.ext;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.luaj.vm2.Globals;
import org.luaj.vm2.LuaError;
import org.luaj.vm2.LuaTable;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.lib.jse.JsePlatform;

/**
 * The program's Lua host (LuaJ): one script run and the globals it runs in. The static part holds
 * what the program's Lua functions share.
 */
class Evaluator {
	// the program's Lua function running on each thread
	static final ThreadLocal currentFunction = new ThreadLocal();
	// where calls are traced while a script is recorded; null when none is
	static volatile RenderState traceWriter;
	// the fields of a value's table
	static final String[] keyNames = {"address", "flags", "value", "name", "freeze", "freezeType", "freezeFrom",
			"freezeTo"};

	String scriptName;
	final Globals globals;

	Evaluator(String scriptName) {
		this.scriptName = scriptName;
		globals = JsePlatform.standardGlobals();
		globals.load(new TempIoLib(this));
	}

	String getName() {
		return scriptName;
	}

	/**
	 * A script may not open the program's own files.
	 */
	boolean isRestricted(String path, boolean read) {
		try {
			String own = new File(Tools.getContext().getApplicationInfo().dataDir).getCanonicalPath();
			String target = new File(path).getCanonicalPath();
			return target.equals(own) || target.startsWith(own + File.separator);
		} catch (IOException e) {
			return true;
		}
	}

	/**
	 * Stops the script; reason tells which rule it broke.
	 */
	void evaluate(int reason) {
		throw new LuaError("script stopped (" + reason + ")");
	}

	/**
	 * Waits, while holding lock, until the main thread has done the call and notifies lock.
	 */
	static void waitOn(Object lock) {
		try {
			lock.wait();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new LuaError(e);
		}
	}

	/**
	 * The tables that turn flags into the names a recorded script uses. No names are known, so
	 * flags are written as numbers.
	 */
	static HtmlWriter globals(ArrayList names) {
		HtmlWriter w = new HtmlWriter();
		w.typeNames = w.compareNames = w.signNames = w.typeLabels = w.signLabels = w.format = w.icon = w.id = w.addwaveThresholdField = w.threadBunchLimitField = new TokenFlag[0];
		return w;
	}

	/**
	 * The text of a Lua string literal's content: backslashes, quotes and control characters are
	 * escaped.
	 */
	static String encodeString(String text) {
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '\\' || c == '"' || c == '\'')
				sb.append('\\').append(c);
			else if (c == '\n')
				sb.append("\\n");
			else if (c == '\r')
				sb.append("\\r");
			else if (c < ' ')
				sb.append('\\').append((int) c);
			else
				sb.append(c);
		}
		return sb.toString();
	}

	/**
	 * Whether filter holds a true value for key; fallback when it holds none.
	 */
	static boolean matches(LuaTable filter, LuaValue key, boolean fallback) {
		LuaValue value = filter.get(key);
		return value.isnil() ? fallback : value.toboolean();
	}

	/**
	 * Runs a Lua chunk and gives the text of its result.
	 */
	static String evaluate(String script) {
		return JsePlatform.standardGlobals().load(script).call().tojstring();
	}
}
