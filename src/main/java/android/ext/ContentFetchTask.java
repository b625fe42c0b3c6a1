package android.ext;

import android.widget.CheckBox;

import java.lang.reflect.Array;

/**
 * Runs off the main thread. Hides the dialog, runs a shell command on the path with a timeout of
 * 10, and saves only if the output contains a fixed marker.
 */
class ContentFetchTask implements Runnable {
    final PathSaveClickListener owner;
    private final String path;
    private final CheckBox checkBox;
    private static String[] strings = { luaj.a.w.k("ScKit-1b87fe5225892245869d98fba3add1ac"),
            luaj.a.w.k("ScKit-7677b1ce395aa9d835f011af09d3ca00"), };

    ContentFetchTask(PathSaveClickListener owner, String path, CheckBox checkBox) {
        this.owner = owner;
        this.path = path;
        this.checkBox = checkBox;
    }

    @Override
    public void run() {
        owner.stopServiceAndHide();
        try {
            String out = ShellExecutor.executeWithTimeoutAndShell(Array.get(strings, 0).toString(), 10, path);
            if (out.contains(Array.get(strings, 1).toString())) {
                Threads.runOnMain(new ApplyTask(this, path, checkBox));
            } else {
                // Any failure, including a thrown Throwable, re-shows the dialog instead of
                // saving.
                owner.showError(out);
            }
        } catch (Throwable e) {
            owner.showError(e.getMessage());
        }
        // Cleared only after showError has read it, on both paths.
        ShellExecutor.lastOutput = luaj.a.x.decode("");
    }
}
