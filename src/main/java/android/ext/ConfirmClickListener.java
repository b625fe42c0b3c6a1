package android.ext;

import android.app.AlertDialog;
import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    
    @Override
    public void onClick(View arg0) {
        // OK creates the marker. Cancel has no listener and only closes the dialog. Back cannot
        // dismiss it.
        AlertDialog.Builder builder = DialogHelper.createBuilder(LaunchActivity.activityContext)
                .setMessage(ResourceStrings.getString2(2131165529))
                .setPositiveButton(2131165339, new ConfirmOkListener(this))
                .setNegativeButton(2131165340, null)
                .setCancelable(false);
        DialogHelper.showBuilderInContext(builder, LaunchActivity.mainInstance);
    }
    
}
