/*
 * Base for Lua functions whose calls run on the main thread and, while a trace writer is set, are
 * echoed as text. invoke records the function in a thread-local, shortens an overlong first string
 * argument, writes the call through writeCall, writeArgs and writeValue into HtmlWriter, runs
 * execute, and then for some subclasses appends the result. execute posts a CallTask to the main
 * thread and blocks on lock. The task runs runAndStore, which stores the result or the error in
 * volatile fields and notifies lock. The static caches and weak pattern references are filled
 * lazily and are never cleared here.
 */
package android.ext;

import java.io.IOException;
import java.io.Writer;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.luaj.vm2.LuaString;
import org.luaj.vm2.LuaTable;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Varargs;
import org.luaj.vm2.lib.VarArgFunction;

public abstract class HtmlPrintFunction extends VarArgFunction {
	/**
	 * Filled once by the static block below; the indices are used by tojstring, writeArgs,
	 * writeCall and invoke.
	 */
	private static String[] strings;
	// compiled patterns are only held weakly
	static WeakReference firstPatternRef = new WeakReference(null);
	static WeakReference secondPatternRef = new WeakReference(null);
	/**
	 * Key filters for writeValue, one per mask, built on first use and then reused by every later
	 * call.
	 */
	private static Map cacheFive = null;
	private static Map cacheSeven = null;
	private static Map cacheOne = null;
	private static Map cacheMax = null;
	
	/**
	 * True for ScriptFunction subclasses; execute then replaces a null result, and runAndStore may
	 * skip the notify.
	 */
	private final boolean fromScript;
	private String cachedName;
	/**
	 * Written by runAndStore on the main thread and read by execute on the waiting thread, hence
	 * volatile.
	 */
	private volatile Varargs result = null;
	private volatile Throwable error = null;
	/**
	 * Monitor that execute waits on and runAndStore notifies; ScriptFunction replaces it with its
	 * evaluator, so all of that evaluator's functions share one monitor.
	 */
	protected volatile Object lock = new Object();

	static {
		String[] encoded = {"ScKit-7cf0ed0635c7c2c147cf67a4ef0ea01f", "ScKit-f7d1c10ae6cdedbcc423bbcc9adc2b18",
				"ScKit-0e162b905013a2495b5d41cdeca87966", "ScKit-460e64024afcaf40c7aa72469c2620fc",
				"ScKit-c6fb695450f457d237233d2a4945d4f4", "ScKit-7ec04116fc2cf830b80e5eb53c216fac",
				"ScKit-166d6a1122bd0ec1952c6cfa1eb08632", "ScKit-5fb32afd265ce8cf93d79d3139ea6a04",
				"ScKit-760c236e700326992269b561e81ab8a498cf575ccb463d0c80ed52ab8227ec61",
				"ScKit-262d00a09f04cff2a2a2c3f8b0c8ba33", "ScKit-ed8a98320447644fc9ea35d375d0d512",
				"ScKit-4c503d16c80a3ecf783c44f93eef9a44", "ScKit-986c4b507b607814b5dfd6fb3e5db9d8",
				"ScKit-98d9bf03106bd583a50b844676b21896", "ScKit-a683de6061e89d9ca6e8f1b84a4b3070",
				"ScKit-87c00a139e4f197ca5879a8e95c7fef8",
				"ScKit-58f3277db2acbe2346ac8cdce51e2184fc4bb469f2d734adbbc1ad6d81509e7dad3060986483bd6c6e9b292ee0deb30f55fcd2898e1c37a6b7fb1043cf5d1c6c",
				"ScKit-96ae3ca7841e79fde3694806ee54c1c7", "ScKit-78ba5147e229e5e15ae61489ce9a3c49",
				"ScKit-dd94d049f266f468dfcb5c45ee6f8e9e"};
		// Each slot is decoded from the entry with the same index, so the order of these
		// assignments does not matter.
		String[] decoded = new String[20];
		decoded[5] = luaj.a.w.k(encoded[5]);
		decoded[3] = luaj.a.w.k(encoded[3]);
		decoded[15] = luaj.a.w.k(encoded[15]);
		decoded[1] = luaj.a.w.k(encoded[1]);
		decoded[6] = luaj.a.w.k(encoded[6]);
		decoded[11] = luaj.a.w.k(encoded[11]);
		decoded[10] = luaj.a.w.k(encoded[10]);
		decoded[0] = luaj.a.w.k(encoded[0]);
		decoded[19] = luaj.a.w.k(encoded[19]);
		decoded[9] = luaj.a.w.k(encoded[9]);
		decoded[2] = luaj.a.w.k(encoded[2]);
		decoded[16] = luaj.a.w.k(encoded[16]);
		decoded[8] = luaj.a.w.k(encoded[8]);
		decoded[17] = luaj.a.w.k(encoded[17]);
		decoded[18] = luaj.a.w.k(encoded[18]);
		decoded[4] = luaj.a.w.k(encoded[4]);
		decoded[14] = luaj.a.w.k(encoded[14]);
		decoded[13] = luaj.a.w.k(encoded[13]);
		decoded[7] = luaj.a.w.k(encoded[7]);
		decoded[12] = luaj.a.w.k(encoded[12]);
		strings = decoded;
	}

	@Override
	public String name() {
		// Only a non-null name is cached; a null from super.name() is asked for again on each call.
		String rv = cachedName;
		if (rv == null)
			rv = cachedName = super.name();
		return rv;
	}
	
	protected HtmlPrintFunction() {
		// instanceof sees the runtime subclass even inside this superclass constructor.
		this.fromScript = (this instanceof ScriptFunction);
	}
	
	/**
	 * Source text that tojstring rewrites and then appends unchanged.
	 */
	abstract String getSource();
	
	/**
	 * Upper bound on the arguments written in a trace; a negative value means no bound.
	 */
	protected abstract int getArgCount();
	

	@Override
	public String tojstring() {
		// The result is built from getSource by three fixed replacements and two regex
		// substitutions, then framed, and finally the untouched source is appended.
		String src = getSource();
		String text;
		text = src.replace(strings[10], luaj.a.x.decode(""));
		text = text.replace(strings[11], luaj.a.x.decode(""));
		text = text.replace(strings[12], strings[13]);
	    // A pattern is compiled again only after the collector has cleared its weak reference;
	    // concurrent callers may each compile and store one.
	    Pattern p = (Pattern) firstPatternRef.get();
		if (p == null) {
			firstPatternRef = new WeakReference(p = Pattern.compile(strings[14]));
		}
	    text = p.matcher(text).replaceAll(strings[15]);
	    p = (Pattern) secondPatternRef.get();
		if (p == null) {
			secondPatternRef = new WeakReference(p = Pattern.compile(strings[16]));
		}
	    text = p.matcher(text).replaceAll(strings[17]);
	    text = strings[18] + text + strings[19] + src;
	    return text;
	}
	
	
	/**
	 * Strings are quoted by HtmlWriter.writeString, tables are written as constructors and
	 * anything else goes through tojstring. Only the string branch can return false, which makes
	 * writeArgs stop.
	 */
	static boolean writeValue(HtmlPrintFunction func, Writer stream, int argIdx, LuaValue arg)
			throws IOException {

		boolean rv = true;

		if (arg instanceof LuaString) {
			rv = HtmlWriter.writeString(stream, arg.tojstring());

		} else if (arg instanceof LuaTable) {
			Map<String, Boolean> printed = null;
			// Filtering applies only to argument 1 of the listed subclasses; for every other case
			// printed stays null and the table is written in full.
			if (func != null && argIdx == 1) {
				if (func instanceof FlagTableFunction || func instanceof FlagListFunction || func instanceof BatchQueryFunction) {
					printed = cacheFive;
					if (printed == null)
						printed = newMapForMask(5);
					cacheFive = printed;
				} else if (func instanceof BulkUpdate) {
					printed = cacheSeven;
					if (printed == null)
						printed = newMapForMask(7);
					cacheSeven = printed;
				} else if (func instanceof RegionTableFunction || func instanceof RegionListFunction) {
					printed = cacheOne;
					if (printed == null)
						printed = newMapForMask(1);
					cacheOne = printed;
				} else if (func instanceof ItemListUpdater) {
					printed = cacheMax;
					if (printed == null)
						printed = newMapForMask(255);
					cacheMax = printed;
				}
			}
			HtmlWriter.writeTable(stream, (LuaTable) arg, printed);

		} else {
			stream.write(arg.tojstring());
		}

		return rv;
	}
	
    /**
     * Maps each Evaluator.keyNames entry whose bit is set to NIL; writeTable only calls
     * containsKey, so the values are never read. For example, mask 5 (binary 101) keeps
     * keyNames[0] and keyNames[2], and 255 keeps all eight.
     */
    private static Map newMapForMask(int mask) {
    	Map res = new HashMap();
		for (int k = 0; k < 8; k++)
			if ((mask & (1 << k)) != 0)
				res.put(Evaluator.keyNames[k], NIL);
		return res;
    }


	/**
	 * Subclasses may override this to format some arguments differently; the default passes this
	 * function along so its key filter applies.
	 */
	protected boolean writeArg(Writer stream, int argIdx, LuaValue arg)
			throws IOException {

		return writeValue(this, stream, argIdx, arg);

	}

	/**
	 * Writes the int value as flag names by way of HtmlWriter.writeFlagged.
	 */
	protected static boolean writeFlags(Writer stream, TokenFlag[] flags, LuaValue arg) {
		return HtmlWriter.writeFlagged(stream, flags, arg.toint());
	}

	/**
	 * Writes the value as a long: 0 and -1 in decimal, any other value in hex.
	 */
	protected static boolean writeSimple(Writer stream, LuaValue arg) {
		return HtmlWriter.writeNumber(stream, arg.tolong());
	}
	
	private void writeArgs(Writer stream, Varargs args) throws IOException {
		int argCount = args.narg();

		int argMaxVals = getArgCount();
		// For example, 5 arguments with a limit of 3 writes arguments 1 to 3, and a limit of -1
		// writes all 5.
		int argVals = argMaxVals < 0 || argCount <= argMaxVals ? argCount
				: argMaxVals;

		for (int k = 1; k <= argVals; k++) {
			if (!(k == 1))
				stream.write(strings[0]);
			// A false from writeArg ends the list early, and the remaining arguments are not
			// written.
			if (!writeArg(stream, k, args.arg(k)))
				break;
		}
	}

	/**
	 * The listed subclasses write nothing for their call; the others write the name, an opener,
	 * the arguments and a closer.
	 */
	protected void writeCall(Writer stream, Varargs args) throws IOException {
		if (this instanceof ServiceRunningFunction || this instanceof ScriptLoadFunction)
			return;
		if (this instanceof DumpFunction)
			return;
		if (this instanceof SleepFunction)
			return;
		stream.write(name());
		stream.write(strings[1]);
		writeArgs(stream, args);
		stream.write(strings[2]);
	}



	@Override
	public final Varargs invoke(Varargs args) {
		// Saved so that a nested call restores the outer function in the finally block.
		ThreadLocal current = Evaluator.currentFunction;
		VarArgFunction last = (VarArgFunction) current.get();
		current.set(this);
		try {
			LuaValue obj = args.arg1();
			// A LuaString first argument longer than 1000000 bytes is replaced by its first
			// 1000000 bytes, and arguments 2 onward are kept. Both the trace and execute see the
			// shortened value.
			if (obj instanceof LuaString && obj.length() > 1000000) {
				args = varargsOf(obj.checkstring().substring(0, 1000000),
						args.subargs(2));
			}

			// BEGIN print of the call
			final RenderState st = Evaluator.traceWriter;
			// traceWriter is read once, so every trace step of this call uses the same writer, or
			// none when it is null.
			if (st != null) {
				long l1 = System.nanoTime();
				try {
					writeCall(st.out, args);
				} catch (Throwable ex) {
					// A failed trace write is logged and never thrown, so the call itself still
					// runs.
					Logger.logDebugError(strings[8] + name(), ex);
				}
				// Trace-writing time is added to traceMillis in whole milliseconds. Writes under 1 ms add
				// 0, and write failures are only logged.
				st.traceMillis = (int) ((System.nanoTime() - l1) / 1000000L + st.traceMillis);
			}
			// END print of the call

			Varargs res = execute(args);			

			// BEGIN print of the result
			if (st != null
					&& (this instanceof MessageDialogFunction
							|| this instanceof ResultDialogFunction
							|| this instanceof ChoiceDialogFunction
							|| this instanceof MultiChoiceDialog)) {
				// Reached only for the dialog subclasses: the returned value, or fixed text for
				// null, is written between strings[3] and strings[5].
				long l1 = System.nanoTime();
				try {
					Writer w = st.out;
					w.write(strings[3]);
					w.write(res == null ? strings[4] : res.toString());
					w.write(strings[5]);
				} catch (Throwable ex) {
					Logger.logDebugError(strings[9] + name(), ex);
				}
				st.traceMillis = (int) ((System.nanoTime() - l1) / 1000000L + st.traceMillis);
			}

			if (st != null
					&& this instanceof TaskFunction
					&& res instanceof LuaTable) {
				// For a TaskFunction that returns a table, only the table's length is traced, not
				// its contents.
				long l1 = System.nanoTime();
				try {
					Writer w = st.out;
					w.write(strings[6]);
					w.write(Integer.toString(((LuaTable)res).length()));
					w.write(strings[5]);
				} catch (Throwable ex) {
					Logger.logDebugError(strings[9] + name(), ex);
				}
				st.traceMillis = (int) ((System.nanoTime() - l1) / 1000000L + st.traceMillis);
			}
			
			if (st != null && res == TRUE
					&& (this instanceof CountingFunction
							|| this instanceof CountingUpdateFunction
							|| this instanceof BinaryValueWriter
							|| this instanceof StartDownload
							|| this instanceof CountingQueryFunction
							|| this instanceof CountingFilterFunction)) {
				// Counting and writing functions that returned TRUE also trace
				// MainService.instance.resultCount.
				long l1 = System.nanoTime();
				try {
					Writer w = st.out;
					w.write(strings[7]);
					w.write(Long.toString(MainService.instance.resultCount));
					w.write(strings[5]);
				} catch (Throwable ex) {
					Logger.logDebugError(strings[9] + name(), ex);
				}
				st.traceMillis = (int) (st.traceMillis + (System.nanoTime() - l1) / 1000000L);
			}
			// END print of the result

			return res;
		} finally {
			// Restores the previous current function even when execute throws.
			current.set(last);
		}	
		
	}

	/**
	 * Holds lock while posting the task and waiting, so runAndStore cannot notify before the wait
	 * begins, provided Evaluator.waitOn waits on that monitor. A stored error is rethrown, wrapped
	 * first when it is not a RuntimeException. Otherwise the stored result is returned.
	 */
	public Varargs execute(final Varargs args) {
		// Reset before posting so that a value left over from an earlier call is not read.
		this.result = null;
		this.error = null;
		final CallTask t = new CallTask(this, args);
		synchronized (lock) {
			Threads.runOnMain(t);
			Evaluator.waitOn(lock);
		}
		final Throwable th = error;
		// Cleared so that the next call starts with an empty slot.
		error = null;
		if (th != null) {
			result = null;
			if (th instanceof RuntimeException)
				throw (RuntimeException) th;
			else
				throw new RuntimeException(th);
		}
		Varargs res = result;
		result = null;
		// For script functions a null result becomes the script name as a Lua string; with no name
		// it becomes getDefault(), which is TRUE unless overridden.
		if (fromScript && res == null) {
			String name = getScriptName();
			if (name == null) {
				res = getDefault();
			} else {
			res = LuaValue.valueOf(name);
			}
		}
		return res;
	}


	/**
	 * Runs on the main thread through CallTask. The result or throwable is stored before the
	 * notify, so the waiter sees it once it wakes.
	 */
	public void runAndStore(final Varargs args) {
		Varargs value = null;
		Throwable failure = null;
		try {
			value = call(args);
			this.result = value;
		} catch (Throwable e) {
			failure = e;
			this.error = e;
		}
		// a script call with no result yet is not signalled here
		if (!fromScript || value != null || failure != null) {
			// notifyAll requires holding the monitor; every thread waiting on it wakes, including
			// other functions of the same evaluator.
			synchronized (lock) {
				lock.notifyAll();
			}
		}
	}
	
	

	/**
	 * Read by execute only for script functions; ScriptFunction returns its evaluator's script
	 * name here.
	 */
	protected String getScriptName() {
		return null;
	}
	
	/**
	 * Result used for a script function that stored null and has no script name.
	 */
	protected Varargs getDefault() {
		return LuaValue.TRUE;
	}
	

    /**
     * Returns LuaValue.NIL unless a subclass overrides it.
     */
    public Varargs call(Varargs args) {
             return LuaValue.NIL;
    }

}
