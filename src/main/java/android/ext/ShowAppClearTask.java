/*
 * Removes the owner view itself from the window and clears added on success. Unless diffOnly is
 * set, it also removes the extra icon view and clears that reference on success.
 */
package android.ext;

class ShowAppClearTask implements Runnable
{
	private static String[] decodedStrings;
	
	final ShowApp owner;
	private final boolean diffOnly;

	ShowAppClearTask(ShowApp owner,boolean diffOnly)
	{
		this.owner=owner;
		this.diffOnly=diffOnly;
	}
	
	@Override
	public void run()
	{
		if(owner.removeFromWindow(owner))
			owner.added=false;
		if(!diffOnly)
		{
			if(owner.removeFromWindow(owner.extraIconView))
				owner.extraIconView=null;
		}
	}
}
