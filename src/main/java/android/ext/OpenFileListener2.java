/*
 * Opens a file by trying each intent from ApkPatcher.buildFileIntents in order. It stops at the
 * first startActivity that returns. Each failure is logged and the next intent is tried. If every
 * intent fails, nothing else happens.
 */
package android.ext;

import android.content.DialogInterface;
import android.content.Intent;

import java.io.File;

class OpenFileListener2 implements DialogInterface.OnClickListener {
	final ShowFileDialogTask owner;
    private final File file;

    
	OpenFileListener2(ShowFileDialogTask owner,final File file) {  Object owner2=owner;  this.file=file;  this.owner=(ShowFileDialogTask)owner2;}

    
	@Override
	public void onClick(DialogInterface d, int which) {
        // 依次尝试启动各个 Intent, 直到成功
        for (Intent intent : ApkPatcher.buildFileIntents(file)) {
            try {        
                Tools.getContext().startActivity(intent);
                break;
            } catch (Throwable e) {
                Logger.logError(e);
            }
        }
	}
}
