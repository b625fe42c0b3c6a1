/*
 * Menu item that opens a TimeInputDialog and applies time jumps. parseSeconds turns user text in
 * seconds into a nanosecond offset. apply sends that offset to the daemon, saves it and logs it,
 * and saving also refreshes the time jump panel. instance tracks the most recently created item.
 */
package android.ext;

import android.view.View;

public class TimeJumpItem extends BaseItem
{
	private static String[] decodedStrings;
	
	static
	{
		String[] encoded={"ScKit-3fe95e73f38b41824dd0aee881331feb","ScKit-25e4b9c50e7bdb5db0d497fbbe8d084a",
				"ScKit-0e162b905013a2495b5d41cdeca87966"};
		String[] decoded=new String[3];
		decoded[0]=luaj.a.w.k(encoded[0]);
		decoded[2]=luaj.a.w.k(encoded[2]);
		decoded[1]=luaj.a.w.k(encoded[1]);
		decodedStrings=decoded;
	}
	
	static volatile String defaultValue=decodedStrings[0];
	static volatile TimeJumpItem instance=null;

	/**
	 * Accepts seconds from -92233720 to 92233720 and returns nanoseconds; for example "1.5" gives
	 * 1500000000. A value outside the range throws a MessageException carrying the trimmed input
	 * and the exceeded limit.
	 */
	public static long parseSeconds(String out)
	{
		String trimmed=out.trim();
		
		double val=Tools.parseDouble(trimmed);

		if(val<-92233720L)
		{
			MessageException e=new MessageException(Tools.format(ResourceStrings.getString(R.string.jump3),
					new Object[]{trimmed,Long.valueOf(-92233720L)}));
			e.setInput(trimmed);
			e.setLimit(-92233720L);
			throw e;
		}
		else if(val>92233720L)
		{
			MessageException e=new MessageException(Tools.format(ResourceStrings.getString(R.string.jump4),
					new Object[]{trimmed,Long.valueOf(92233720L)}));
			e.setInput(trimmed);
			e.setLimit(92233720L);
			throw e;
		}
		
		return (long)(1E09*val);
	}

	public static void apply(long cache)
	{
		// When runOrQueue returns true, the jump is sent to the daemon right away; otherwise the
		// TimeJumpTask handed to it carries the jump.
		if(MainService.instance.processControl.runOrQueue(false,new TimeJumpTask(cache)))
			MainService.instance.daemonManager.timeJump(cache);
		
		// Saving and logging happen whether or not the jump ran at once.
		saveTimeJump(cache);

		{
			LogStream logOut=MainService.instance.logWriter;
			if(logOut!=null)
			{
				// The offset is logged in seconds, HTML-encoded between two fixed fragments;
				// 1500000000 is logged as formatDouble(1.5).
				String text=Tools.formatDouble(cache/1E09);
				
				logOut.write(decodedStrings[1]);
				HtmlWriter.writeEncoded(logOut,text);
				logOut.write(decodedStrings[2]);
			}
		}
	}
	
	static void saveTimeJump(long offset)
	{
		// Stored as an int number of milliseconds: 1500000000 ns becomes 1500.
		Config.getOption(2131427520).current =(int)(offset/1E09*1000.0);

		Config.save();
		
		TimeJumpPanel tjp=MainService.instance.timeJumpPanel;
		if(tjp!=null)
			tjp.refresh();
	}
	
	public TimeJumpItem()
	{
		super(R.string.timej,R.drawable.ic_jump);
		
		instance=this;
	}
	
	@Override
	public void onClick(View v)
	{
		TimeInputDialog tid=new TimeInputDialog(this);
		tid.onClick(v);
	}
}
