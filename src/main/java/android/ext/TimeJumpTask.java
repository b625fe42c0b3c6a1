/*
 * Deferred form of a time jump: when run, it passes the stored nanosecond offset to the daemon
 * manager.
 */
package android.ext;

class TimeJumpTask implements Runnable
{
	private static String[] decodedStrings;
	
	private final long cache;

	TimeJumpTask(long cache)
	{
		super();
		
		this.cache=cache;
	}

	@Override
	public void run()
	{
		MainService.instance.daemonManager.timeJump(cache);
	}
}
