/*
 * Positive button of the clear confirmation opened from MenuClickListener. The menu button's flag
 * decides whether the saved-list adapter or the service's results are cleared. When a log writer
 * exists, the matching one of two log pieces is written afterwards.
 */
package android.ext;

import android.content.DialogInterface;

class ReportClickListener implements DialogInterface.OnClickListener {

    private static String[] encodedStrings = {
    		luaj.a.w.k("ScKit-49c85afcb9835c3f7b1c4273946fe5c87cf41b734b71cc317c3a369c286f74df"),
    		luaj.a.w.k("ScKit-a34d24f4a6d5fe12363be04c9a8597d9e924cb5db32a6bc79bd9ecfb7c4088c2"),
    };
	
    final MenuClickListener owner;

    ReportClickListener(MenuClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (owner.owner.flag) {
            owner.owner.service.savedListAdapter.clear();
        } else {
            owner.owner.service.clearResults();
        }
        LogStream logFileWriter = MainService.instance.logWriter;
        if (logFileWriter != null) {
            logFileWriter.write(owner.owner.flag ? encodedStrings[0].toString() : encodedStrings[1].toString());
        }
    }
}
