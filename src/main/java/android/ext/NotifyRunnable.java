/*
 * Wraps a MemoryViewAdapter's notifyDataSetChanged call in a Runnable so it can be posted for
 * later execution.
 */
package android.ext;

class NotifyRunnable implements Runnable {

    private static String[] encodedStrings;
	
    final MemoryViewAdapter owner;

    NotifyRunnable(MemoryViewAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.notifyDataSetChanged();
    }
}
