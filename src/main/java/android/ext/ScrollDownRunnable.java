package android.ext;

import android.fix.ScrollView;
import android.view.View;

/**
 * Scrolls the view to its bottom edge. The owner field is only held.
 */
class ScrollDownRunnable implements Runnable {
    private final ScrollView scrollView;
    final ScrollOnShowListener owner;

    ScrollDownRunnable(ScrollOnShowListener owner, ScrollView scrollView) {
        this.owner = owner;
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        scrollView.fullScroll(View.FOCUS_DOWN);
    }
}
