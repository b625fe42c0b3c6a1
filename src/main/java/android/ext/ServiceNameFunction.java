/*
 * Zero-argument Lua function that returns MainService.instance.queryService for the owner's name
 * as a Lua value. It overrides call rather than execute, unlike the sibling functions that
 * override execute.
 */
package android.ext;

import java.lang.reflect.Array;

import org.luaj.vm2.LuaValue;

final class ServiceNameFunction extends HtmlPrintFunction {
    private static String[] strings = {luaj.a.w.k("ScKit-fae1ba1fa94f3125555dce2acf342e594fe4df5111fc5b153c7bb0099c5bf77b")};
    final Evaluator owner;

    ServiceNameFunction(Evaluator owner) {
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
        return LuaValue.valueOf(MainService.instance.queryService(owner.getName()));
    }
}
