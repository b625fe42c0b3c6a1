/*
 * Positive button of ConfirmSelectButton's replace prompt; it calls saveRecords, which resets the
 * chosen type to 0 and collects the selection again.
 */
package android.ext;

import android.content.DialogInterface;

class ConfirmClickListener2 implements DialogInterface.OnClickListener {

    private static String[] encodedStrings;
	
    final ConfirmSelectButton owner;

    ConfirmClickListener2(ConfirmSelectButton owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        owner.saveRecords();
    }
}
