/*
 * Creates the primary panel through the service from a decoded string and fixed arguments, clears
 * the overlay panel, then reports the panels shown.
 */
package android.ext;

class ShowPanelTask implements Runnable {
  private static String[] strings = new String[] {
    luaj.a.w.k("ScKit-ce6a88b57fdc30677934555bd3331b877cf41b734b71cc317c3a369c286f74df"),
  };

  final MainService owner;

  ShowPanelTask(MainService owner) {
    this.owner = owner;
  }

  @Override public void run() {
    owner.primaryPanel = owner.createPanel(
            strings[0].toString(),
            0, 0, 2131165721, 2130837582);
    owner.overlayPanel = null;
    owner.panelCallbacks.onPanelsShown();
  }
}
