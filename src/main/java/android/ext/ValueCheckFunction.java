/*
 * One-argument Lua function that passes its argument to ExpressionInputDialog.evaluate and returns
 * the result as a Lua value. checkjstring raises a Lua error unless that argument is a string or a
 * number.
 */
package android.ext;

import java.lang.reflect.Array;

import org.luaj.vm2.LuaValue;

final class ValueCheckFunction extends HtmlPrintFunction {
    private static String[] strings = {luaj.a.w.k("ScKit-f078255e5113373d3237ba7f5cf4f51b9e0e872f4ca5e4d1c2bcdad6e2a45dc05ea0b950ff7f6e6a8636f4dbdf675928")};
    final Evaluator owner;

    ValueCheckFunction(Evaluator owner) {
        this.owner = owner;
    }

    @Override
    protected int getArgCount() {
        return 1;
    }

    @Override
    String getSource() {
        return Array.get(strings, 0).toString();
    }

    @Override
    public org.luaj.vm2.Varargs execute(org.luaj.vm2.Varargs arg) {
        return LuaValue.valueOf(ExpressionInputDialog.evaluate(arg.checkjstring(1)));
    }
}
