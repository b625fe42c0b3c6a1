/*
 * Replaces the owner's icons with the service's current ones. Any pending showIconsTask is
 * cancelled and the old icon hidden. If the service has an icon view, its extra icon is added
 * first when an extra panel exists, then the icon itself, each reference kept only when adding
 * succeeds.
 */
package android.ext;

import android.view.View;

class ShowAppUpdateTask implements Runnable
{
	private static String[] decodedStrings;
	
	final ShowApp owner;

	ShowAppUpdateTask(ShowApp owner)
	{
		this.owner=owner;
	}

	@Override
	public void run()
	{
		Threads.mainHandler().removeCallbacks(owner.showIconsTask);

		owner.hideView(owner.iconView);
		MainService ms=MainService.instance;
		if(ms!=null)
		{
			View e=ms.iconView;
			if(e!=null)
			{
				View f=ms.extraIconView;
				if(f!=null)
				{
					if(ms.extraPanel!=null)
					{
						if(owner.addToWindow(f,owner.iconParams))
							owner.extraIconView=f;
					}
				}

				if(owner.addToWindow(e,owner.iconParams))
					owner.iconView=e;
			}
		}
	}
}
