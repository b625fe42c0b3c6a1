package android.ext;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {
  private static String[] strings;

  final MainService owner;

  ConfirmClickListener(MainService owner) {
    this.owner = owner;
  }

  /**
   * Every button index reaches onConfirm, because which is ignored.
   */
  @Override public void onClick(DialogInterface dialog, int which) {
    owner.onConfirm();
  }
}
