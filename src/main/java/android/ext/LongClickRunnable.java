/*
 * Runnable that triggers the service's long-click handling, passing null in place of a view.
 */
package android.ext;

class LongClickRunnable implements Runnable {
  private static String[] strings;

  final MainService owner;

  LongClickRunnable(MainService owner) {
    this.owner = owner;
  }

  @Override public void run() {
    owner.onLongClick(null);
  }
}
