/*
 * Removes the owner's touch view from the window if it is added, clearing touchViewAdded only when
 * removal succeeds.
 */
package android.ext;

class ShowAppReleaseTask implements Runnable
{
	private static String[] decodedStrings;
	
	final ShowApp owner;

	ShowAppReleaseTask(ShowApp owner)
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
	}
}
