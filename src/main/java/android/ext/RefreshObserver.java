/*
 * Data set observer that reports both changes and invalidations of a watched list through the same
 * onListChanged call on the service.
 */
package android.ext;

import android.database.DataSetObserver;

class RefreshObserver extends DataSetObserver {
  private static String[] strings;

  final MainService owner;

  RefreshObserver(MainService owner) {
    this.owner = owner;
  }

  @Override public void onChanged() {
    super.onChanged();
    owner.onListChanged();
  }

  @Override public void onInvalidated() {
    super.onInvalidated();
    owner.onListChanged();
  }
}
