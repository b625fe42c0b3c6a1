/*
 * Shows a dialog with the file's absolute path in the installer message. Its positive button opens
 * the file through OpenFileListener2, and its negative button just closes the dialog.
 */
package android.ext;

import java.io.File;

class ShowFileDialogTask implements Runnable {
	final ScKitLoader owner;
	private final File file;


	ShowFileDialogTask(ScKitLoader owner,final File file) {  Object owner2=owner;  this.file=file;  this.owner=(ScKitLoader)owner2;}

    
	@Override
	public void run() {

		DialogHelper.showBuilder(DialogHelper.createDefaultBuilder()
								  .setMessage(Tools.format(ResourceStrings.getString2(R.string.installer_apk)
													  , file.getAbsolutePath()))
								  .setPositiveButton(ResourceStrings.getString2(R.string.issue)
													 , new OpenFileListener2(this,file))
								  .setNegativeButton(ResourceStrings.getString2(R.string.ok)
													 , null));

	}
}
