/*
 * Adds a view to the window manager with prepared layout parameters. It runs on the main thread
 * while another thread waits on this task's own monitor. Any failure is logged with the window
 * type, flags, view and parameters, and then notify wakes the waiter.
 */
package android.ext;

import android.view.View;
import android.view.WindowManager;

class AddViewTask implements Runnable
{
  private static String[] lookupStrings = {
		  luaj.a.w.k("ScKit-7713272be95c860dc3b849792b8f30523a90d5141659e981a85ecfe509764e95"),
		  luaj.a.w.k("ScKit-7cf0ed0635c7c2c147cf67a4ef0ea01f"),
		  luaj.a.w.k("ScKit-bc8ffff36f64f4e1cec6d952e3ae91c2"),
		  luaj.a.w.k("ScKit-0608f97111fe966f7b5de63e5371a709"),
  };
  private final WindowManager.LayoutParams params;
  final ToolsMenu toolsMenu;
  private final View view;
  
  AddViewTask(ToolsMenu toolsmenu, View view1, WindowManager.LayoutParams layoutparams)
  {
    toolsMenu = toolsmenu;
    view = view1;
    params = layoutparams;
  }
  
  @Override
  public void run()
  {
    try
    {
    	Tools.addView(view, params);
    }
    catch (Throwable throwable)
    {
    	Logger.logWarnError(new StringBuilder(lookupStrings[0].toString()).append(params.type).append(lookupStrings[1].toString()).append(params.flags).append(lookupStrings[2].toString()).append(view).append(lookupStrings[3].toString()).append(params).toString(), throwable);
    }
    // Reached after a caught failure too, so the waiter is released either way, but it gets no
    // sign of whether the add worked.
    synchronized (this)
    {
      notify();
      return;
    }
  }
}
