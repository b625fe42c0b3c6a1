package android.ext;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;

import java.lang.reflect.Array;

/**
 * Saves a path together with the checkbox state. A non-empty path is first checked on a background
 * thread; an empty one is saved at once, unchecked.
 */
class PathSaveClickListener implements View.OnClickListener {
    private final CheckBox checkBox;
    private final EditTextPath pathField;
    private final AlertDialog dialog;
    private static String[] strings = { luaj.a.w.k("ScKit-4c3d7241c299c4f6c3ab79451045a420"), //
    luaj.a.w.k("ScKit-38e982d6996006ed189878cd4abab3f8"), //
    luaj.a.w.k("ScKit-7791041df4a0258ff447a4daea7be273"), //
    luaj.a.w.k("ScKit-ba40e174153a08b8d63838417a9830fa"), //
    luaj.a.w.k("ScKit-e7da66016dafd9a313c65bb96815d173"), //
    luaj.a.w.k("ScKit-59db889ed3785b7552072461680b897b"), //
    };

    /**
     * @param pickerField
     *            field holding the path
     * @param enableCheckbox
     *            checkbox whose state is saved with the path
     * @param dialog
     *            dialog that is hidden while the path is checked
     */
    PathSaveClickListener(EditTextPath pickerField, CheckBox enableCheckbox, AlertDialog dialog) {
        this.pathField = pickerField;
        this.checkBox = enableCheckbox;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The text is trimmed, so a path of only spaces counts as empty and skips the check.
        String path = pathField.getText().toString().trim();
        if (path.length() > 0) {
            new Thread(new ContentFetchTask(this, path, checkBox), Array.get(strings, 5).toString() + path).start();
        } else {
            saveAndApply(path, checkBox.isChecked());
        }
    }

    /**
     * Called from the worker thread; the hiding itself is posted to the main thread.
     */
    void stopServiceAndHide() {
        Threads.runOnMain(new HideDialogTask(this, dialog));
    }

    /**
     * Re-shows the dialog and toasts the text, a fixed string and ShellExecutor.lastOutput. A null
     * out prints as "null".
     */
    void showError(String out) {
        Threads.runOnMain(new ReshowDialogTask(this, dialog));
        Tools.showToast(new StringBuilder(String.valueOf(out)).append(Array.get(strings, 0).toString())
                .append(ShellExecutor.lastOutput).toString(), 0);
    }

    void saveAndApply(String path, boolean checked) {
        Logger.logInfo(Array.get(strings, 1) + path + Array.get(strings, 2) + checked);
        new ChainedPrefsEditor().setStringIfChanged(Array.get(strings, 3).toString(), path, luaj.a.x.decode(""))
                .setBooleanIfChanged(Array.get(strings, 4).toString(), checked, false).commit();
        // Only non-empty paths are added to history.
        if (path.length() != 0)
            HistoryStore.addEntry(path, 4);
        Tools.dismiss((DialogInterface) dialog);
        ConfigListAdapter.refresh();
    }
}
