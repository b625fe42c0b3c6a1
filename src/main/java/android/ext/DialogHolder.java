/*
 * Holds an AlertDialog and its DismissListenerList only through weak references, so keeping this
 * object does not keep them alive, and either get() may return null.
 */
package android.ext;

import android.app.AlertDialog;

import java.lang.ref.WeakReference;

class DialogHolder {
	
		private static String[] encodedStrings;
		
	    public WeakReference dialogRef;
	    public WeakReference listenerRef;

	    public DialogHolder(AlertDialog alertDialog, DismissListenerList dismissListenerList) {
	        this.dialogRef = new WeakReference(alertDialog);
	        this.listenerRef = new WeakReference(dismissListenerList);
	    }
	}
