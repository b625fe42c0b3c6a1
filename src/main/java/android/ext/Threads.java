/*
 * Keeps four loopers with matching handlers: index 0 is the main looper, and indexes 1 to 3 belong
 * to handler threads started in the static block. runOnMain, runOnWorker, runOnWorkerSafely and
 * runOnWorker2 target indexes 0, 1, 2 and 3. Each runs the task at once when the caller is already
 * on that looper and posts it otherwise. quitWorkers stops the three background loopers and leaves
 * the main one running.
 */
package android.ext;

import android.annotation.TargetApi;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class Threads
{
	private static String[] decodedStrings;
	
	private static final Looper[] loopers=new Looper[4];
	private static final Handler[] handlers=new Handler[4];
	
	/**
	 * Posting is used when the caller is on another thread or postMode is true. Every caller shown
	 * passes false, so a task coming from the target thread runs synchronously inside the call.
	 */
	private static void runOn(int id,final Runnable task,boolean postMode)
	{
		if(loopers==null)
			Logger.logWarnWithThrowable(
					decodedStrings[3],
					decodedStrings[4],
					new NullPointerException(decodedStrings[5]));
		else if(loopers[id]==null)
			Logger.logWarnWithThrowable(
					decodedStrings[3],
					decodedStrings[4],
					new NullPointerException(decodedStrings[6]+id+']'));
		else
		{
			if(Looper.myLooper()==loopers[id]&&!postMode)
				task.run();
			else
				handlers[id].post(task);
		}
	}
	
	public static void runOnMain(final Runnable task)
	{
		runOn(0,task,false);
	}
	
	public static void runOnWorker(final Runnable task)
	{
		runOn(1,task,false);
	}
	
	/**
	 * Anything runOn throws is logged, including the task's own exception when it runs inline. A
	 * posted task fails later on the worker thread and is not caught here.
	 */
	public static void runOnWorkerSafely(final Runnable task)
	{
		try
		{
			runOn(2,task,false);
		}
		catch(Throwable t)
		{
			Logger.logWarnWithThrowable(
					decodedStrings[3],
					decodedStrings[4],
					t);
		}
	}

	public static void runOnWorker2(final Runnable task)
	{
		runOn(3,task,false);
	}
	
	/**
	 * There is no bounds check: an id outside 0 to 3 throws ArrayIndexOutOfBoundsException.
	 */
	private static Handler handlerAt(int id)
	{
		return handlers[id];
	}
	
	public static Handler mainHandler()
	{
		return handlerAt(0);
	}
	
	public static Handler workerHandler()
	{
		return handlerAt(1);
	}
	
	public static boolean isMainThread()
	{
		return Looper.myLooper()==Looper.getMainLooper();
	}
	
	/**
	 * Runs after the array fields above are initialized, since static initializers execute in text
	 * order. The string table is filled before it supplies the thread names.
	 */
	static
	{
		String[] encoded={"ScKit-4ee41614328159eda6c7dfbe6e575962","ScKit-be6c18a7a8dbbdb6e7901d9b5db49061",
				"ScKit-6743a8b70e9f4da5442b800dedb3ca29","ScKit-0674143ae52e3a6443dc8b5c6eb72cb1",
				"ScKit-918913b851bed7d4c9a0403c295c3c90719dad78e3aed8cd44c0367367ce4b86",
				"ScKit-6b6630506430eee61b33aed4a53c80c1","ScKit-92b92bec5a106c6db0216479fc4ae567"};
		String[] decoded=new String[7];
		decoded[2]=luaj.a.w.k(encoded[2]);
		decoded[3]=luaj.a.w.k(encoded[3]);
		decoded[1]=luaj.a.w.k(encoded[1]);
		decoded[4]=luaj.a.w.k(encoded[4]);
		decoded[6]=luaj.a.w.k(encoded[6]);
		decoded[0]=luaj.a.w.k(encoded[0]);
		decoded[5]=luaj.a.w.k(encoded[5]);
		decodedStrings=decoded;
		
		loopers[0]=Looper.getMainLooper();
		handlers[0]=new Handler(loopers[0]);
				
		HandlerThread t=new NamedHandlerThread(decodedStrings[0]);
		t.start();
		// getLooper blocks until the started thread has prepared its looper, so each handler is
		// built on a live looper.
		loopers[1]=t.getLooper();
		handlers[1]=new Handler(loopers[1]);

		t=new NamedHandlerThread(decodedStrings[1]);
		t.start();
		loopers[2]=t.getLooper();
		handlers[2]=new Handler(loopers[2]);
		
		t=new NamedHandlerThread(decodedStrings[2]);
		t.start();
		loopers[3]=t.getLooper();
		handlers[3]=new Handler(loopers[3]);
	}
	
	@TargetApi(18)
	public static void quitWorkers()
	{
		int l=loopers.length;
		for(int i=0;i<l;i++)
		{
			// The main looper is skipped because quitting it is not allowed.
			if(i==0)
				continue;

			Looper looper=loopers[i];
			try
			{
				looper.quitSafely();
			}
			catch(NoSuchMethodError e)
			{
				looper.quit();
			}
		}
	}
}
