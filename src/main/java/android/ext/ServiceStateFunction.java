/*
 * Zero-argument Lua function that returns, as a Lua value, MainService.instance.queryService for
 * the owner's name with true as the second argument. It overrides call rather than execute.
 */
package android.ext;

import java.lang.reflect.Array;

import org.luaj.vm2.LuaValue;

final class ServiceStateFunction extends HtmlPrintFunction {
    private static String[] strings = {luaj.a.w.k("ScKit-4a2183e9e94c33639671fa1682a3783d6e35238248e7b2f364f8f5ad347f76ad")};
    final Evaluator owner;
    ServiceStateFunction(Evaluator owner) {
        this.owner = owner;
    }

    @Override
    protected int getArgCount() {
        return 0;
    }

    @Override
    String getSource() {
        return Array.get(strings, 0).toString();
    }

    @Override
    public org.luaj.vm2.Varargs call(org.luaj.vm2.Varargs arg) {
        return LuaValue.valueOf(MainService.instance.queryService(owner.getName(), true));
    }
}
