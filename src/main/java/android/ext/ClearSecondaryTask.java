/*
 * Clears the service's secondary panel reference and then reports the secondary panel hidden
 * through the panel callbacks.
 */
package android.ext;

class ClearSecondaryTask implements Runnable {
  private static String[] strings;

  final MainService owner;

  ClearSecondaryTask(MainService owner) {
    this.owner = owner;
  }

  @Override public void run() {
    owner.secondaryPanel = null;
    owner.panelCallbacks.onSecondaryHidden();
  }
}
