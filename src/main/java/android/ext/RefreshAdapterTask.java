/*
 * Refreshes a list adapter on run: a ConfigListAdapter first refreshes itself, then any
 * BaseAdapter notifies its observers of the change.
 */
package android.ext;

import android.widget.BaseAdapter;
import android.widget.ListAdapter;

class RefreshAdapterTask implements Runnable {
  private static String[] strings;

  final MainService owner;
  private final ListAdapter adapter;

  RefreshAdapterTask(MainService owner, ListAdapter adapter) {
    this.owner = owner;
    this.adapter = adapter;
  }

  @Override public void run() {
    if (adapter instanceof ConfigListAdapter)
      ((ConfigListAdapter) adapter).refresh();
    if (adapter instanceof BaseAdapter) {
      try {
        ((BaseAdapter) adapter).notifyDataSetChanged();
      } catch (NoSuchMethodError x) {
        Logger.logError(x);
      }
    }
  }
}
