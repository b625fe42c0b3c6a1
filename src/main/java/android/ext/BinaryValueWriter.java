package android.ext;

import java.io.IOException;
import java.io.Writer;

import org.luaj.vm2.LuaValue;

final class BinaryValueWriter extends ScriptFunction {
	private static String[] typeNames = new String[] { luaj.a.w
			.k("ScKit-eee009f5082a36f8f0b57417a42b2785dfdf6ddd0a3ba541315531593276c040461398056cbfb522a6e9ac6fbad1329885ee6ac18f08092d34f1ae83e81d61708afdd52f4fa41709c7b45f795b53368097ec4f9b2aab9c5bbff69436659de6aa6f122291c925151bb2303e513311d139724fefa183681115b717b86a7e0c45ccd66a320a8f6848e4db91cc21aa728647") };
	final ConfigStore owner;
	
	BinaryValueWriter(ConfigStore config) {
		super(config);
		this.owner = config;
	}
	
	@Override
	protected int getArgCount() {
		// This takes four Lua arguments. Missing ones default to 127, 0, -1 and 0 in order.
		return 4;
	}
	
	@Override
	String getSource() {
		return typeNames[0];
	}
	
	@Override
	public org.luaj.vm2.Varargs call(org.luaj.vm2.Varargs args) {
		// The aborted flag is cleared before each dispatch. The result is LuaValue.TRUE on success
		// and null otherwise, and a NumberFormatException comes back as an error string instead of
		// propagating.
		owner.aborted = false;
		LuaValue ret = null;
		try {
			if (SearchDialog.dispatchSearch(owner.getTarget(), ConfigStore.toType(args.optint(1, 127)), args.optlong(2, 0L),
					args.optlong(3, -1L), args.optlong(4, 0L))) ret = LuaValue.TRUE;
		}
		catch (NumberFormatException err) {
			ret = LuaValue.valueOf(ConfigStore.errorText(err));
		}
		return ret;
	}
	
	@Override
	protected boolean writeArg(Writer writer, int index, LuaValue value) throws IOException {
		switch (index) {
		case 1:
			// Argument 1 is written as flag names only when it is an integer. Anything else goes to the
			// default writer.
			if (value.isint()) return writeFlags(writer, owner.constants.typeNames, value);
			break;
		case 2:
		case 3:
			if (value.islong()) return writeSimple(writer, value);
			break;
		}
		return super.writeArg(writer, index, value);
	}
}
