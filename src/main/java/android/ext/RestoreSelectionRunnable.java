package android.ext;

import android.widget.ListView;

/**
 * When run, places item position offset pixels below the list's top edge.
 */
class RestoreSelectionRunnable implements Runnable {
    private final int position;
    private final int offset;
    private final ListView listView;

    RestoreSelectionRunnable(ListView listView, int position, int offset) {
        this.listView = listView;
        this.position = position;
        this.offset = offset;
    }

    @Override
    public void run() {
        listView.setSelectionFromTop(position, offset);
    }
}
