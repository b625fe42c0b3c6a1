/*
 * While the owner has no icon view, calls showIcons and reposts owner.showIconsTask on the main
 * handler to run after 2000 ms.
 */
package android.ext;

class ShowAppScheduleTask implements Runnable
{
	private static String[] decodedStrings;
	
	final ShowApp owner;

	ShowAppScheduleTask(ShowApp owner)
	{
		this.owner=owner;
	}
	
	@Override
	public void run()
	{
		if(owner.iconView==null)
		{
			owner.showIcons();
			Threads.mainHandler().postDelayed(owner.showIconsTask,2000L);
		}
	}
}
