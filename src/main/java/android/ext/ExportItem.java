/*
 * Toolbar action that opens an ExportDialog for the service's profile info, passing null where an
 * entry array would go.
 */
package android.ext;

import android.view.View;

class ExportItem extends ToolbarAction {
  private static String[] strings;

  final MainService owner;

  ExportItem(MainService owner, int value, int text) {
    super(value, text);
    this.owner = owner;
  }

  @Override public void onClick(View view) {
    new ExportDialog(owner.profileInfo, null);
  }
}
