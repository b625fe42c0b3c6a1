/*
 * Creates the overlay panel when enabled, clearing overlayDismissed first, or sets it to null when
 * disabled; either way the panels-shown callback fires.
 */
package android.ext;

class TogglePanelTask implements Runnable {
  private static String[] strings = new String[] {
    luaj.a.w.k("ScKit-44b6372bbe8db18d74f7e10657946faf7cf41b734b71cc317c3a369c286f74df"),
  };

  final MainService owner;
  private final boolean enabled;

  TogglePanelTask(MainService owner, boolean enabled) {
    this.owner = owner;
    this.enabled = enabled;
  }

  @Override public void run() {
    // overlayDismissed is left unchanged when disabling.
    if (enabled)
      owner.overlayDismissed = false;
    owner.overlayPanel = enabled ? owner.createPanel(
            strings[0].toString(),
            0, 50, 2130837585, 2130837585)
          : null;
    owner.panelCallbacks.onPanelsShown();
  }
}
