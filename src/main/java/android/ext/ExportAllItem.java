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
    int count = owner.entriesAdapter.getCount();
    // Snapshots every adapter entry in order. An empty adapter gives a zero-length array, not
    // null.
    TimedEntry3[] entries = new TimedEntry3[count];
    for (int index = 0; index < count; index++)
      entries[index] = owner.entriesAdapter.getEntry(index);
    new ExportDialog(owner.exportSource, entries);
  }
}
