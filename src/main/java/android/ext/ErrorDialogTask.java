/*
 * Shows an alert dialog for the stored context whose message is a decoded text resolved through
 * ResourceStrings, with a single negative button. Any failure while building or binding the dialog
 * is caught and logged as a warning instead of escaping run.
 */
package android.ext;

import android.app.AlertDialog;
import android.content.Context;

class ErrorDialogTask implements Runnable {
  private static String[] strings;

  static {
    String[] encoded = new String[] {
      "ScKit-58cd2bd7b0b0d7bfaa4b7f5ed38eebd50b7fd1b3ae164e19ec9daccb527a71bcd362bc8fd489a49f9a28f649dcc3f72e6f98e96f5a11826fb941ca31abc0fd1592cdd26ceaa8e72ce2ca60263b980252801682f1b16dc1aeb69fee38eb188d82353871bbe4f0accfd38dc56b4ea50a5da1be044993c5c859098e6054e718fd366d1570a2e890e09b976be38cddf0d1733fa11a555d610c37c9fa94dc10b619e62604406d4004d310689e530b6e245d1eeed3aa680fee0f67ad855ff740e77334",
      "ScKit-a678bb1a020748b350f7d90bde15bae87cf41b734b71cc317c3a369c286f74df",
    };
    String[] decoded = new String[2];
    decoded[1] = luaj.a.w.k(encoded[1]);
    decoded[0] = luaj.a.w.k(encoded[0]);
    strings = decoded;
  }

  /**
   * Context the dialog builder is created for, held for the life of the task.
   */
  private final Context context;

  ErrorDialogTask(Context context) {
    this.context = context;
  }

  @Override public void run() {
    try {
      String value = strings[0].toString();  value = ResourceStrings.resolveText(value);
      AlertDialog.Builder builder = DialogHelper.createBuilder(this.context);
      builder.setMessage(value);
      // With a null listener the button only dismisses the dialog.
      builder.setNegativeButton(ResourceStrings.getString2(2131165341), null);
      DialogHelper.bindDialog(builder.create());
    } catch (Throwable t) {
      Logger.logWarnError(strings[1].toString(), t);
    }
  }
}
