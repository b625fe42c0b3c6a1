package android.ext;

import android.content.DialogInterface;
import android.widget.TextView;

/**
 * Copies the shown text, trimmed of surrounding whitespace, to the clipboard. The owner argument
 * is not kept.
 */
class CopyButtonListener implements DialogInterface.OnClickListener {
    private final TextView textView;

    CopyButtonListener(MessageDialog owner, TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Tools.copyToClipboard(textView.getText().toString().trim(), false);
    }
}
