package android.ext;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.fix.ScrollView;
import android.fix.ViewInflater;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * Builds and shows a message dialog when run. Flag bits: 1 scrolls to the end once shown, 2 hides
 * the copy button, and 4 highlights a marker in the text.
 */
class MessageDialog implements Runnable {
    private final String message;
    private final int flags;
    private final String neutralText;
    private final DialogInterface.OnClickListener neutralListener;

    MessageDialog(String message, int flags, String neutralText, DialogInterface.OnClickListener neutralListener) {
        this.message = message;
        this.flags = flags;
        this.neutralText = neutralText;
        this.neutralListener = neutralListener;
    }

    static void show(String message) {
        Threads.runOnMain(new MessageDialog(message, 0, null, null));
    }

    @Override
    public void run() {
        View layout = ViewInflater.inflate(R.layout.exception_message, null);
        TextView textView = (TextView) layout.findViewById(R.id.exception_message_text);
        textView.setText(message);
        // Highlights the four characters starting at the first char code 8291. If that char is
        // absent, the plain text set above stays.
        if ((flags & 4) != 0) {
            int ind = message.indexOf(8291);
            if (ind >= 0) {
                SpannableString ss = new SpannableString(message);
                ss.setSpan(new BackgroundColorSpan(0XFF880000), ind, ind + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(ss);
            }
        }
        ScrollView scrollView = (ScrollView) layout.findViewById(R.id.exception_message_scroll);
        scrollView.setFastScrollEnabled(true);
        AlertDialog.Builder builder = DialogHelper.createDefaultBuilder();
        builder.setPositiveButton(ResourceStrings.getString(R.string.ok_label), null)
            .setView(layout);
        if ((flags & 2) == 0) {
            builder.setNegativeButton(R.string.copy_to_clip, new CopyButtonListener(this, textView));
        }
        // The neutral button is added only when it has a label. A null neutralListener still
        // closes the dialog on click.
        if (neutralText != null) {
            builder.setNeutralButton(neutralText, neutralListener);
        }
        AlertDialog dialog = builder.create();
        if ((flags & 1) != 0) {
            DialogHelper.addShowListener(dialog, new ScrollOnShowListener(this, scrollView));
        }
        DialogHelper.bindDialog(dialog);
        // FILL_PARENT makes the dialog span the full window width instead of wrapping its content.
        Window w = dialog.getWindow();
        WindowManager.LayoutParams p = w.getAttributes();
        p.width = ViewGroup.LayoutParams.FILL_PARENT;
        w.setAttributes(p);
    }
}
