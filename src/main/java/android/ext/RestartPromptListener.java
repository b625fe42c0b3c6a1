/*
 * Handles a three-way dialog choice. Item 0 runs the supplied action. Item 1 shows a
 * non-cancelable message whose button uses an ExternalLinkListener, then shows the App warning
 * dialog. Any other index runs a LogClickListener with 1500.
 */
package android.ext;

import android.content.DialogInterface;

class RestartPromptListener implements DialogInterface.OnClickListener {
    private static String[] strings;
    private final Runnable action;
    final App owner;

    RestartPromptListener(App owner, Runnable action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface arg, int which) {
        if (which == 0) {
            action.run();
        } else if (which == 1) {
            DialogHelper.showBuilder(DialogHelper.createBuilder(App.activityContext).setMessage(ResourceStrings.getString2(0x7f0702ab)).setCancelable(false).setPositiveButton(ResourceStrings.getString2(0x7f07009d), new ExternalLinkListener(this)));
            App.showWarningDialog();
        } else {
            (new LogClickListener(1500)).onClick(null, 0);
        }
    }
}
