/*
 * Creates the secondary panel through the service from a decoded string and fixed arguments, then
 * reports the secondary panel shown.
 */
package android.ext;

class ShowSecondaryTask implements Runnable {
  private static String[] strings = new String[] {
    luaj.a.w.k("ScKit-443ce9c80c8cf7404d5f27bb83bd8e1a7cf41b734b71cc317c3a369c286f74df"),
  };

  final MainService owner;

  ShowSecondaryTask(MainService owner) {
    this.owner = owner;
  }

  @Override public void run() {
    owner.secondaryPanel = owner.createPanel(
            strings[0].toString(),
            0, 0, 2131165924, 2130837582);
    owner.panelCallbacks.onSecondaryShown();
  }
}
