/*
 * Builds an AlertDialog from a prepared builder, shows it through DialogHelper and then adjusts it
 * with Tools, for posting to the main thread. Any throwable is caught and logged, which skips the
 * remaining steps.
 */
package android.ext;

import android.app.AlertDialog;

class CreateDialogTask implements Runnable
{
  private static String[] lookupStrings = {
		  luaj.a.w.k("ScKit-27c42d45d0900770a62126a21f80a6ea29977c8817a697e8f76b7a9beea7ea19"),
  };
  private final AlertDialog.Builder builder;
  final ToolsMenu toolsMenu;
  
  CreateDialogTask(ToolsMenu toolsmenu, AlertDialog.Builder builder1)
  {
    toolsMenu = toolsmenu;
    builder = builder1;
  }
  
  @Override
  public void run()
  {
    try
    {
      AlertDialog alertDialog = builder.create();
      DialogHelper.showSafely(alertDialog);
      Tools.adjustDialog(alertDialog);
    }
    catch (Throwable throwable)
    {
      Logger.logWarnError(lookupStrings[0].toString(), throwable);
    }
  }
}
