package android.ext;

import android.content.DialogInterface;
import android.fix.ScrollView;

class ScrollOnShowListener implements DialogInterface.OnShowListener {
    private final ScrollView scrollView;
    final MessageDialog owner;

    ScrollOnShowListener(MessageDialog owner, ScrollView scrollView) {
        this.owner = owner;
        this.scrollView = scrollView;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Waits 100 ms after the dialog is shown before scrolling, which gives layout a chance to
        // finish first.
        scrollView.postDelayed(new ScrollDownRunnable(this, scrollView), 100);
    }
}
