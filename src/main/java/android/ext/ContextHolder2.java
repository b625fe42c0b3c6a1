/*
 * Wraps a Context for preference and system-service lookups, and shuts down the running service
 * and script instrumentation. stopAll raises ContextHolder.stopped first, then stops
 * ContextHolder.service and destroys ScriptInstrumentation.instance, skipping whichever of the two
 * is null.
 */
package android.ext;

import android.app.Instrumentation;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;

public class ContextHolder2
{
	private static String[] decodedStrings={luaj.a.w.k((new String[]{"ScKit-068e4e5e3a3156711f7f65084525f7f7f08e202c8c4221ef6bcf47014ce9cde7"})[0])};
	private Context context;

	protected ContextHolder2(Context context)
	{
		this.context=context;
	}
	
	protected SharedPreferences getPreferences(String name,int mode)
	{
		return context.getSharedPreferences(name,mode);
	}
	
	protected Object getSystemServiceSafe(String name)
	{
		return context.getSystemService(name);
	}
	
	protected void stopAll()
	{
		// Read into a local once, so the null check and stopSelf act on the same instance.
		Service service=ContextHolder.service;
		ContextHolder.stopped=true;
		if(service!=null)
		{
			Logger.logInfo(decodedStrings[0]);
			
			service.stopSelf();
		}
		
		Instrumentation inst=ScriptInstrumentation.instance;
		if(inst!=null)
			inst.onDestroy();
	}
}
