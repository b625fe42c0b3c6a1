/*
 * Swaps the owner's overlay for the one MainService currently holds: the old view is removed
 * first, then the service's overlay is added with the icon layout params. With no service instance
 * the overlay stays removed.
 */
package android.ext;

import android.view.View;

class ShowAppFindViewTask implements Runnable
{
	private static String[] decodedStrings;
	
	final ShowApp owner;

	ShowAppFindViewTask(ShowApp owner)
	{
		this.owner=owner;
	}
	
	@Override
	public void run()
	{
		if(owner.removeFromWindow(owner.overlayView))
			owner.overlayView=null;

		MainService ms=MainService.instance;
		if(ms!=null)
		{
			View temp=ms.overlayView;
			if(owner.addToWindow(temp,owner.iconParams))
				owner.overlayView=temp;
		}
	}
}
