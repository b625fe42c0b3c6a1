/*
 * Clears the primary and overlay panel references, reports the panels hidden through the
 * callbacks, then has the service update its panels with true.
 */
package android.ext;

class ClearPanelTask implements Runnable {
  private static String[] strings;

  final MainService owner;

  ClearPanelTask(MainService owner) {
    this.owner = owner;
  }

  @Override public void run() {
    owner.primaryPanel = owner.overlayPanel = null;
    owner.panelCallbacks.onPanelsHidden();
    owner.updatePanels(true);
  }
}
