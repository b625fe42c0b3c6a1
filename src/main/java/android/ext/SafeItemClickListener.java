package android.ext;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

/**
 * Wraps an item click listener so any Throwable it throws is logged and the dialog dismissed,
 * instead of reaching the caller.
 */
class SafeItemClickListener implements AdapterView.OnItemClickListener {
    final AdapterView.OnItemClickListener listener;
    final AlertDialog dialog;

    SafeItemClickListener(AlertDialog dialog, AdapterView.OnItemClickListener listener) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            listener.onItemClick(parent, view, position, id);
        } catch (Throwable ex) {
            Logger.logError(ex);
            Tools.dismiss((DialogInterface) dialog);
        }
    }
}
