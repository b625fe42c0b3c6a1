/*
 * Hides the owner's icon view when the service lacks either its own icon view or its extra panel;
 * with no icon view, nothing happens.
 */
package android.ext;

import android.view.View;

class ShowAppHideViewTask implements Runnable
{
	private static String[] decodedStrings;
	
	final ShowApp owner;

	ShowAppHideViewTask(ShowApp owner)
	{
		this.owner=owner;
	}
	
	@Override
	public void run()
	{
		View view=owner.iconView;
		if(view!=null)
		{
			MainService ms=MainService.instance;
			if(ms.iconView==null||ms.extraPanel==null)
				owner.hideView(view);
		}
	}
}
