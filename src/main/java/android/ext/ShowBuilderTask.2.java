package android.ext;

import android.app.AlertDialog;

class ShowBuilderTask implements Runnable {
  private static String[] strings;

  private final AlertDialog.Builder builder;

  ShowBuilderTask(AlertDialog.Builder builder) {
    this.builder = builder;
  }

  @Override public void run() {
    // The cast selects the EditText overload while passing null.
    DialogHelper.showBuilderWithText(builder, (EditText) null);
  }
}
