/*
 * Runnable that calls the owner's updateLayout each time it runs.
 */
package android.ext;

class ShowAppRefreshTask implements Runnable
{
	private static String[] decodedStrings;
	
	final ShowApp owner;

	ShowAppRefreshTask(ShowApp owner)
	{
		this.owner=owner;
	}
	
	@Override
	public void run()
	{
		owner.updateLayout();
	}
}
