/*
 * A HandlerThread that gets CrashHandler installed at construction, before it is started.
 */
package android.ext;

import android.os.HandlerThread;

class NamedHandlerThread extends HandlerThread
{
	private static String[] decodedStrings;
	
	public NamedHandlerThread(String name)
	{
		super(name);
		
		CrashHandler.install(this);
	}
}
