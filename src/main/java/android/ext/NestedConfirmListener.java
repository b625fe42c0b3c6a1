/*
 * OK handler of the large-span warning. Whatever button id it gets, it opens the send or copy
 * dialog with the text and listener it was built with.
 */
package android.ext;

import android.content.DialogInterface;

class NestedConfirmListener implements DialogInterface.OnClickListener {
	final BitmaskPreference owner;
	private final String text;
	private final DialogInterface.OnClickListener listener;

	NestedConfirmListener(BitmaskPreference owner,final String text,final DialogInterface.OnClickListener listener) {  Object owner2=owner;this.listener=listener;  this.text=text;  this.owner=(BitmaskPreference)owner2;}

	@Override
	public void onClick(DialogInterface d, int which) {
		owner.showExportDialog(text, listener);
	}
}
