/*
 * Toolbar action that copies every entry of the service's saved list into an array, in list order,
 * and opens an ExportDialog for them with the profile info.
 */
package android.ext;

import android.view.View;

class ExportAllItem extends ToolbarAction {
  private static String[] strings;

  final MainService owner;

  ExportAllItem(MainService owner, int value, int text) {
    super(value, text);
    this.owner = owner;
  }

  @Override public void onClick(View view) {
    int count = owner.savedList.getCount();
    // An empty list yields a zero-length array, not null.
    Record[] entries = new Record[count];
    for (int index = 0; index < count; index++)
      entries[index] = owner.savedList.getEntry(index);
    new ExportDialog(owner.profileInfo, entries);
  }
}
