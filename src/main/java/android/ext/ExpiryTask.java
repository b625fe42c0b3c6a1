/*
 * Shows one of two dialogs depending on the stored expiry value. Values from -1023 to 0 give a
 * notice ending with the negated value, so -5 shows 5. Any other value is formatted as hex with
 * 'h' appended, recorded in HistoryStore, and shown with positive and neutral buttons that share
 * one AppActionClickListener.
 */
package android.ext;

import android.app.AlertDialog;

class ExpiryTask implements Runnable {
  private static String[] strings = new String[] {
    luaj.a.w.k("ScKit-4af6afc70ddca76afc1200bd7e3ceb17"),
  };

  final MainService owner;
  private final long expiry;

  ExpiryTask(MainService owner, long expiry) {
    this.owner = owner;
    this.expiry = expiry;
  }

  @Override public void run() {
    // Both bounds matter: -1024 and every positive value fall through to the hex branch.
    if (-1024 < expiry && expiry <= 0) {
      AlertDialog.Builder builder = DialogHelper.createDefaultBuilder();
      String text = new StringBuilder(String.valueOf(
              ResourceStrings.getString2(2131165915))).
              append(' ').append(-expiry).toString();
      builder.setMessage(text);
      builder.setNegativeButton(
              ResourceStrings.getString2(2131165341), null);
      DialogHelper.bindDialog(builder.create());
    } else {
      String text = new StringBuilder(
              String.valueOf(NumericValue.formatHex(expiry, 4))).
              append('h').toString();
      // The listener gets this task and the same hex text, so either button acts on the value
      // shown in the message.
      AppActionClickListener clickListener =
              new AppActionClickListener(this, text);
      HistoryStore.addEntry(text, 1);
      AlertDialog.Builder builder = DialogHelper.createDefaultBuilder();
      String message = new StringBuilder(String.valueOf(
              Tools.getString(2131165916))).append(strings[0].toString()).
              append(text).toString();
      builder.setMessage(message);
      builder.setPositiveButton(
              ResourceStrings.getString2(2131165325), clickListener);
      builder.setNeutralButton(
              ResourceStrings.getString2(2131165537), clickListener);
      builder.setNegativeButton(
              ResourceStrings.getString2(2131165341), null);
      DialogHelper.bindDialog(builder.create());
    }
  }
}
