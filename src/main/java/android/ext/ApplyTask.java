package android.ext;

import android.widget.CheckBox;

/**
 * Posted to the main thread once the check passes; the checkbox is read at that moment.
 */
class ApplyTask implements Runnable {
    final ContentFetchTask parent;
    private final String path;
    private final CheckBox checkBox;
    private static String[] strings;

    ApplyTask(ContentFetchTask parent, String path, CheckBox checkBox) {
        this.parent = parent;
        this.path = path;
        this.checkBox = checkBox;
    }

    @Override
    public void run() {
        parent.owner.saveAndApply(path, checkBox.isChecked());
    }
}
