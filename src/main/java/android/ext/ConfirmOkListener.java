package android.ext;

import android.content.DialogInterface;

class ConfirmOkListener implements DialogInterface.OnClickListener {
    
    final ConfirmClickListener parent;
    
    ConfirmOkListener(ConfirmClickListener parent) {
        this.parent = parent;
    }
    
    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        // Same call as the crash dialog's negative button.
        ApkPatcher.createMarker(true);
    }
    
}
