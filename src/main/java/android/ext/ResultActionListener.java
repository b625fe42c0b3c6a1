/*
 * Acts on the export text: the positive button exports it through Tools.exportText, and any other
 * button switches the main view to tab index 1 and puts the text in its input field.
 */
package android.ext;

import android.content.DialogInterface;

class ResultActionListener implements DialogInterface.OnClickListener {
	final BitmaskPreference owner;
	private final String text;

	ResultActionListener(BitmaskPreference owner, String text) {  Object owner2=owner;this.text=text;  this.owner=(BitmaskPreference)owner2;}

	@Override
	public void onClick(DialogInterface d, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			Tools.exportText(text, true);
		} else {
			MainService.instance.selectTab(1); // 主视图切换到第2页
			MainService.instance.inputView.setInput(text);
		}
	}
}
