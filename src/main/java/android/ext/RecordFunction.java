/*
 * Lua function with no declared arguments that returns, as a Lua value, the result of
 * MainService.instance.lookupValue for the owner's key, with true as the second argument.
 */
package android.ext;

import org.luaj.vm2.LuaValue;

final class RecordFunction extends HtmlPrintFunction {
    private static String[] decodedStrings; private static String[] encodedStrings = { "ScKit-24e0a2a63d7d3eb00957edeb666457d74fe4df5111fc5b153c7bb0099c5bf77b" }; static { decodedStrings = new String[encodedStrings.length];decodedStrings[0] = luaj.a.w.k(encodedStrings[0]); }

    final ConfigStore owner;

    RecordFunction(ConfigStore owner) {
        this.owner = owner;
    }

    @Override
    protected int getArgCount() {
        return 0;
    }

    @Override
    String getSource() {
        return decodedStrings[0];
    }

    @Override
    public org.luaj.vm2.Varargs call(org.luaj.vm2.Varargs header) {
        // The passed arguments are ignored, and owner.getKey() is read anew on each call.
        return LuaValue.valueOf(MainService.instance.lookupValue(owner.getKey(), true));
    }
}
