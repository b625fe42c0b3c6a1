/*
 * Re-adds the touch view so its current layout params take effect: it is removed first if added,
 * then added again, with touchViewAdded following each successful step.
 */
package android.ext;

class ShowAppRefreshFlagTask implements Runnable
{
	private static String[] decodedStrings;
	
	final ShowApp owner;

	ShowAppRefreshFlagTask(ShowApp owner)
	{
		this.owner=owner;
	}
	
	@Override
	public void run()
	{
		if(owner.touchViewAdded)
		{
			if(owner.removeFromWindow(owner.touchView))
				owner.touchViewAdded=false;
		}
		if(owner.addToWindow(owner.touchView,owner.touchParams))
			owner.touchViewAdded=true;
	}
}
