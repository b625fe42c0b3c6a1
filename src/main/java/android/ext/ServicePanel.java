/*
 * Floating panel whose preference name and default position are fixed at construction and returned
 * by the FloatPanel hooks; it always reports being attached to the service.
 */
package android.ext;

import android.content.Context;

class ServicePanel extends FloatPanel {
  private static String[] strings;

  final MainService owner;
  private final String prefName;
  /**
   * Default coordinates, returned unchanged by getDefX and getDefY.
   */
  private final int defX;
  private final int defY;

  ServicePanel(MainService owner, Context context, String
          prefName, int defX, int defY) {
    super(context);
    this.owner = owner;
    this.prefName = prefName;
    this.defX = defX;
    this.defY = defY;
  }

  @Override protected String getPrefName() {
    return prefName;
  }

  @Override protected int getDefX() {
    return defX;
  }

  @Override protected int getDefY() {
    return defY;
  }

  @Override protected boolean isAttachedToService() {
    return true;
  }
}
