/*
 * Removes the owner's overlay view from the window, clearing the reference only when
 * removeFromWindow reports success.
 */
package android.ext;

class ShowAppClearIconTask implements Runnable
{
	private static String[] decodedStrings;
	
	final ShowApp owner;

	ShowAppClearIconTask(ShowApp owner)
	{
		this.owner=owner;
	}
	
	@Override
	public void run()
	{
		if(owner.removeFromWindow(owner.overlayView))
			owner.overlayView=null;
	}
}
