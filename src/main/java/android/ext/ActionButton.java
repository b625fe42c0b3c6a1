/*
 * A menu item whose click is passed on to a newly created PathEditDialog.
 */
package android.ext;

import android.view.View;

public class ActionButton extends BaseItem {
	private static String[] strings;

	public ActionButton() {
		super(2131165608, 2130837541);
	}

	@Override
	public void onClick(View v) {
		new PathEditDialog().onClick(v);
	}

}
