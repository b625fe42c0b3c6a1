package android.ext;

import android.content.DialogInterface;

class ErrorDialogClickListener2 implements DialogInterface.OnClickListener {
    
    final ErrorDialogTask2 parent;
    
    ErrorDialogClickListener2(ErrorDialogTask2 parent) {
        this.parent = parent;
    }
    
    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        // Every button resets the core. Neither the dialog nor the button index is inspected.
        App.resetCore();
    }
    
}
