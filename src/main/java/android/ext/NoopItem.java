/*
 * Toolbar action made from a plain text label; clicking it has no effect.
 */
package android.ext;

import android.view.View;

class NoopItem extends ToolbarAction {
  private static String[] strings;

  final MainService owner;

  NoopItem(MainService owner, String label) {
    super(label);
    this.owner = owner;
  }

  // NO OPERATION
  @Override public void onClick(View view) {
  }
}
