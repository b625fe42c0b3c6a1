/*
 * Shows an already built AlertDialog through DialogHelper.showSafely, for posting to the main
 * thread. A failure is caught and logged with the dialog appended to the message, so it never
 * escapes run.
 */
package android.ext;

import android.app.AlertDialog;

class ShowDialogTask2 implements Runnable
{
  private static String[] lookupStrings;
  private final AlertDialog dialog;
  final ToolsMenu toolsMenu;
  
  static
  {
	  lookupStrings = new String[] {
			  luaj.a.w.k("ScKit-f66a405ad26d0cf28d1bce77805483dba5ec21253e0a5b3154d8c6e27028149b"),
	  };
  }
  ShowDialogTask2(ToolsMenu toolsmenu, AlertDialog alertdialog)
  {
    toolsMenu = toolsmenu;
    dialog = alertdialog;
  }
  
  @Override
  public void run()
  {
    try
    {
    	DialogHelper.showSafely(dialog);
    }
    catch (Throwable throwable)
    {
      Logger.logWarnError(new StringBuilder(lookupStrings[0].toString()).append(dialog).toString(), throwable);
    }
  }
}
