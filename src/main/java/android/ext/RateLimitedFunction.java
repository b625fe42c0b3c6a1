/*
 * Zero-argument Lua function that returns MainService's state for the owner's name and counts its
 * own calls in one-minute windows.
 */
package android.ext;

import java.lang.reflect.Array;

import org.luaj.vm2.LuaValue;

final class RateLimitedFunction extends HtmlPrintFunction {
    private static String[] strings = {luaj.a.w.k("ScKit-7cee2e2d757567df310b0ea1306f672b9d76ba6a56f5befd04018002bbca4c72")};
    final Evaluator owner;
    private int callCount = 0;
    private long windowMinute = 0l;

    RateLimitedFunction(Evaluator owner) {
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
    public org.luaj.vm2.Varargs execute(org.luaj.vm2.Varargs arg) {
        // Integer division puts time into whole minutes since the nanoTime origin, so 125e9 ns
        // gives minute 2. Reaching a new minute resets the count.
        long currentMinute = System.nanoTime() / 60000000000l; // nanoseconds to minutes
        if (currentMinute != windowMinute) {
            windowMinute = currentMinute;
            callCount = 0;
        }
        // The fifth and every later call within one minute also runs owner.evaluate(3) before the
        // state is returned.
        if (++callCount > 4) owner.evaluate(3);
        return LuaValue.valueOf(MainService.instance.stateOf(owner.getName()));
    }
}
