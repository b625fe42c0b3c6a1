/*
 * Fans one dialog show event out to several listeners after styling the dialog. addListener
 * ignores null and any listener already present by equals, and onShow calls the rest in the order
 * they were added.
 */
package android.ext;

import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

class ShowListenerList implements DialogInterface.OnShowListener
{
	private static String[] decodedStrings;
	
	private final List listeners=new ArrayList();
	
	@Override
	public void onShow(DialogInterface dialog)
	{
		// Styling runs first, so every listener sees the styled dialog.
		Tools.styleDialog((AlertDialog)dialog);
		
		for(DialogInterface.OnShowListener l:(List<DialogInterface.OnShowListener>)listeners)
		{
			if(l!=null)
				l.onShow(dialog);
		}
	}
	
	public void addListener(DialogInterface.OnShowListener onShowListener)
	{
		if(onShowListener!=null)
		{
			if(!listeners.contains(onShowListener))
				listeners.add(onShowListener);
		}
	}
}
