/*
 * Lua function taking one argument and returning the Lua value of Evaluator.evaluate applied to
 * it. checkjstring raises a Lua error unless that argument is a string or a number.
 */
package android.ext;

import java.lang.reflect.Array;

import org.luaj.vm2.LuaValue;

final class OwnerArityFunction extends HtmlPrintFunction {
    private static String[] strings = {luaj.a.w.k("ScKit-3d7cf242288118a24c11b6b982c8000112e61e9ee3d99429a40feb1d95100048c85061cc3ac9b2c4ce0b590506621c36")};
    final Evaluator owner;

    OwnerArityFunction(Evaluator owner) {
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
        return LuaValue.valueOf(Evaluator.evaluate(arg.checkjstring(1)));
    }
}
