package android.ext;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

class ConfirmClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
  private static String[] strings;

  final MainService owner;

  ConfirmClickListener() {
    this(null);
  }

  ConfirmClickListener(MainService owner) {
    this.owner = owner;
  }

    @Override
    public void onClick(View arg0) {
        // OK creates the marker. Cancel has no listener and only closes the dialog. Back cannot
        // dismiss it.
        AlertDialog.Builder builder = DialogHelper.createBuilder(App.activityContext)
                .setMessage(ResourceStrings.getString2(2131165529))
                .setPositiveButton(2131165339, new ConfirmOkListener(this))
                .setNegativeButton(2131165340, null)
                .setCancelable(false);
        DialogHelper.showBuilderInContext(builder, App.mainInstance);
    }

  /**
   * Every button index reaches onConfirm, because which is ignored.
   */
  @Override public void onClick(DialogInterface dialog, int which) {
    owner.onConfirm();
  }
}
