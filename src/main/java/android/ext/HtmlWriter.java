/*
 * Static helpers that write Lua values as text to a Writer: flag masks as names, numbers in hex,
 * strings quoted and tables as constructors. The single-value helpers catch IOException, log it
 * and return false. writeTable and writeLuaValue let it propagate to the caller. The TokenFlag
 * array fields start as null, and no method shown here reads them.
 */
package android.ext;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import org.luaj.vm2.LuaTable;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Varargs;

class HtmlWriter {
	private static String[] strings;
	TokenFlag[] typeNames = null;
	TokenFlag[] compareNames = null;
	TokenFlag[] signNames = null;
	TokenFlag[] typeLabels = null;
	TokenFlag[] signLabels = null;
	TokenFlag[] format = null;
	TokenFlag[] icon = null;
	TokenFlag[] id = null;
	TokenFlag[] addwaveThresholdField = null;
	TokenFlag[] threadBunchLimitField = null;

	static {
		String[] encoded = {"ScKit-50fd105f82147156abcd2aea4dbdddc8", "ScKit-5589c9a61f7992a047b8587ec77d621e",
				"ScKit-84b96675e8a542d9d7f8eba2ff89033a", "ScKit-474c53aac6cfd28582470c52e85e3fe3",
				"ScKit-c9bcd03921447ebadfbafd30a21348d6"};
		String[] decoded = new String[5];
		decoded[4] = luaj.a.w.k(encoded[4]);
		decoded[0] = luaj.a.w.k(encoded[0]);
		decoded[1] = luaj.a.w.k(encoded[1]);
		decoded[3] = luaj.a.w.k(encoded[3]);
		decoded[2] = luaj.a.w.k(encoded[2]);
		strings = decoded;
	}
	
	
	/**
	 * Writes the name of each entry whose bits all lie in the remaining mask, in table order, and
	 * clears those bits; leftover bits are written in decimal, as is the mask when nothing
	 * matched. For example, entries A=1 and B=4 with mask 7 give A, separator, B, separator, 2. An
	 * entry whose flag is 0 always matches.
	 */
	static boolean writeFlagged(Writer stream, TokenFlag[] table, int mask) {
		boolean rv = false;
		try {
			boolean last = true;

			int remain = mask;
			final int tableLength = table.length;
			for (int m = 0; m < tableLength; m++) {
				final TokenFlag tuple = table[m];
				final int flag = tuple.flag;
				if ((remain & flag) == flag) {
					stream.write(tuple.name);

					remain &= ~flag;
					if (remain != 0)
						stream.write(strings[4]);
					last = false;
				}
			}

			if (last || remain != 0)
				stream.write(Integer.toString(remain));

			rv = true;
		} catch (IOException e) {
			Logger.logDebugError(strings[1], e);
		}
		return rv;
	}

	static boolean writeNumber(Writer stream, long number) {
		try {
			// Every other value, negatives included, gets the prefix plus Long.toHexString, so -2
			// becomes fffffffffffffffe.
			if (number == 0 || number == -1)
				stream.write(Long.toString(number));
			else {
				stream.write(strings[0]);
				stream.write(Long.toHexString(number));
			}
			return true;
		} catch (IOException e) {
			Logger.logDebugError(strings[1], e);
		}
		return false;
	}

	static boolean writeString(Writer stream, String string) {
		try {
			stream.write(strings[2]);

			// Strings longer than 65535 characters are written without replacing strings[2] by
			// strings[3].
			stream.write(string.length() <= 65535 ? string.replace(strings[2], strings[3]) : string);

			stream.write(strings[2]);

			return true;
		} catch (IOException e) {
			Logger.logDebugError(strings[1], e);
		}
		return false;
	}
	
	static boolean writeEncoded(Writer stream, String src) {
		// src goes through Evaluator.encodeString before quoting.
		return writeString(stream, Evaluator.encodeString(src));
	}

	/**
	 * Writes a table as a Lua table constructor. With keys, entries of the tables under a string
	 * key not among them are left out.
	 */
	static void writeTable(Writer stream, LuaTable table, Map keys) throws IOException {
		stream.write('{');
		String separator = "";
		Varargs entry;
		// Walks the table with next, starting from NIL and stopping at the first nil key, in the
		// table's own order.
		for (LuaValue key = LuaValue.NIL; !(key = (entry = table.next(key)).arg1()).isnil();) {
			// String keys that convert to numbers count as numbers and are never filtered; the
			// same keys map also filters nested tables.
			if (keys != null && key.isstring() && !key.isnumber() && !keys.containsKey(key.tojstring()))
				continue;
			stream.write(separator);
			separator = ", ";
			stream.write('[');
			writeLuaValue(stream, key, keys);
			stream.write("] = ");
			writeLuaValue(stream, entry.arg(2), keys);
		}
		stream.write('}');
	}

	private static void writeLuaValue(Writer stream, LuaValue value, Map keys) throws IOException {
		// Strings that convert to numbers are written unquoted through tojstring.
		if (value instanceof LuaTable)
			writeTable(stream, (LuaTable) value, keys);
		else if (value.isstring() && !value.isnumber())
			writeString(stream, value.tojstring());
		else
			stream.write(value.tojstring());
	}
}
