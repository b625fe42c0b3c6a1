/*
 * Positive button of SearchSelectButton's confirmation; it saves the new BucketStore built for
 * that dialog, not the service's own store, and then writes one log piece if a log writer exists.
 */
package android.ext;

import android.content.DialogInterface;

class ReportConfirmListener implements DialogInterface.OnClickListener {

    private static String[] encodedStrings = {
    		luaj.a.w.k("ScKit-b795666a16de536a9fe1ee3417f6a3de89eab035caf94aa52f3d6f52ff4d79d1ac11be599d00a3630b17af5b1344289c"),
    };
    
    final SearchSelectButton owner;
    private final BucketStore results;

    ReportConfirmListener(SearchSelectButton owner, BucketStore bucketStore) {
        this.owner = owner;
        this.results = bucketStore;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.results.save();
        LogStream logFileWriter = MainService.instance.logWriter;
        if (logFileWriter != null) {
            logFileWriter.write(encodedStrings[0].toString());
        }
    }
}
