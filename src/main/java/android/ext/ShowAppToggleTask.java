/*
 * Re-adds the owner view with its window params: it is removed first when added, then added again,
 * with added tracking each successful step.
 */
package android.ext;

class ShowAppToggleTask implements Runnable
{
	private static String[] decodedStrings;
	
	final ShowApp owner;

	ShowAppToggleTask(ShowApp owner)
	{
		this.owner=owner;
	}
	
	@Override
	public void run()
	{
		if(owner.added)
		{
			if(owner.removeFromWindow(owner))
				owner.added=false;
		}

		if(owner.addToWindow(owner,owner.windowParams))
			owner.added=true;
	}
}
