/*
 * Runs one call on the panel owner's bridge target. It looks up an entry by a fixed name and
 * invokes it with a fixed argument and the current PanelState.value.
 */
package android.ext;

class RemoteCallRunnable implements Runnable {
    final SliderPanel outer;

    RemoteCallRunnable(SliderPanel panel) {
        outer = panel;
    }

    @Override
    public void run() {
        // Failures of the call are ignored.
        try {
            // Newline characters are stripped from both fixed strings before use. The static block
            // fills those strings through luaj.a.w.k.
            var findArg = Tools.removeNewLinesChars(decodedStrings[0]);
            var invokeArg = Tools.removeNewLinesChars(decodedStrings[1]);
            outer.owner.bridge.target.find(findArg).invoke(invokeArg, PanelState.value);
        } catch (Throwable e) {
        }
    }

    private static String[] decodedStrings; private static String[] encodedStrings = { "ScKit-dc5e2cb172dc83782fb329d06267b3c8", "ScKit-fbc3346a7eb911e1547edc7858ec1968" }; static { decodedStrings = new String[encodedStrings.length];decodedStrings[1] = luaj.a.w.k(encodedStrings[1]);decodedStrings[0] = luaj.a.w.k(encodedStrings[0]); }
}
