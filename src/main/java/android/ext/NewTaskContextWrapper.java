/*
 * Wraps a Context so that activities it starts open in a new task, and turns failures of a few
 * base calls into log entries. wrap never wraps twice and passes null through. System-service
 * lookups that throw return null, and unregistering a receiver that raises
 * IllegalArgumentException is logged instead of thrown.
 */
package android.ext;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.fix.ContextUtils;
import android.os.Bundle;

public class NewTaskContextWrapper extends ContextUtils
{
	private static String[] decodedStrings={luaj.a.w.k((new String[]{"ScKit-2e2b70ea1f18c0300380d6537b372c9e52eea9133b9563c6ec6c0f82293f5d1f"})[0])};
			
    public NewTaskContextWrapper(Context context)
    {
        super(context);
    }
    
    /**
     * Returns the argument itself when it is null or already wrapped, so repeated calls add no
     * extra layers.
     */
    public static Context wrap(Context context)
    {
    	if(context!=null&&!(context instanceof NewTaskContextWrapper))
    		context=new NewTaskContextWrapper(context);
    	
    	return context;
    }

    @Override
    public void startActivity(Intent intent)
    {
		// FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a context that is not an
		// activity. setFlags replaces the intent's flags rather than adding to them.
		if(intent!=null)
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        super.startActivity(intent);
    }

    @Override
    public void startActivity(Intent intent,Bundle options)
    {
		if(intent!=null)
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        super.startActivity(intent,options);
    }

    @Override
	public void startActivities(Intent[] intent)
    {
		if(intent!=null)
		{
			// Null entries are skipped and passed on to the base unchanged.
			for(Intent subIntent:intent)
			{
				if(subIntent!=null)
					subIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
		}
        super.startActivities(intent);
    }

    @Override
	public void startActivities(Intent[] intent,Bundle options)
    {
		if(intent!=null)
		{
			for(Intent subIntent:intent)
			{
				if(subIntent!=null)
					subIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
		}
        super.startActivities(intent,options);
    }

	@Override
	public Object getSystemService(final String name)
	{
		Object res=null;
		// Any throwable from the base lookup is logged with the service name and becomes a null
		// result, so callers must handle null.
		try
		{
			res=super.getSystemService(name);
		}
		catch(Throwable e)
		{
			Logger.logWarnError(decodedStrings[0]+name,e);
		}
		return res;
	}

	@Override
	public Context getApplicationContext()
	{
		Context res=super.getApplicationContext();
		// Falls back to App.appContext when the base has no application context.
		return res==null?App.appContext:res;
	}
	
	@Override
	public void unregisterReceiver(BroadcastReceiver broadcastReceiver)
	{
		// The base throws IllegalArgumentException for a receiver that is not registered; that
		// case is logged and swallowed.
		try
		{
			super.unregisterReceiver(broadcastReceiver);
		}
		catch(IllegalArgumentException e)
		{
			Logger.logError(e);
		}
	}
}
