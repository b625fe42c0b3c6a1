/*
 * Runnable that asks the owning service to refresh when it runs.
 */
package android.ext;

class RefreshRunnable extends Object implements Runnable {
  private static String[] strings;

  final MainService owner;

  RefreshRunnable(MainService owner) {
    this.owner = owner;
  }

  @Override public void run() {
    owner.refresh();
  }
}
