/*
 * Runs the toolbar action picked from a dialog list on the service's actionTarget, then dismisses
 * the dialog.
 */
package android.ext;

import android.content.DialogInterface;

class ItemClickListener implements DialogInterface.OnClickListener {
  private static String[] strings;

  private final ToolbarAction[][] items;

  private final int index;

  final ItemGridClickListener listener;
  ItemClickListener(ItemGridClickListener listener, ToolbarAction[][] items, int index) {
    this.listener = listener;
    this.items = items;
    this.index = index;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    // which must be a valid position in items[index], the row the dialog's adapter was built from.
    items[index][which].invoke(listener.owner.actionTarget);
    Tools.dismiss(dialog);
  }
}
