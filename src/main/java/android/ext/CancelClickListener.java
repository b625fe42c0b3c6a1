/*
 * Dialog button listener that ignores which button was pressed and forwards every click to the
 * owning service's onCancel.
 */
package android.ext;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
  private static String[] strings;

  final MainService owner;

  CancelClickListener(MainService owner) {
    this.owner = owner;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    owner.onCancel();
  }
}
