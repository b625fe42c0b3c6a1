package android.ext;

import android.content.DialogInterface;
import android.os.Handler;

class CrashDialogClickListener implements DialogInterface.OnClickListener {
    
    private static String[] strings = {
            luaj.a.w.k("ScKit-19bd5200627b33b17e07b480738cf666b7eabd18897807be4f3945c40a2fd46229a391d30d235112fd1eeba7df30a871b3bf965329fa05ab892a3394e8190a315ef0088133f14a9a332a0771a4fc6a43")};
    final CrashDialogTask parent;
    
    CrashDialogClickListener(CrashDialogTask parent) {
        this.parent = parent;
    }
    
    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        // Positive opens a fixed URL and schedules a process exit five seconds later. Any other
        // button creates the marker instead.
        if (arg1 == DialogInterface.BUTTON_POSITIVE) {
            new UrlOpenListener(strings[0].toString()).onClick(arg0, arg1);
            Handler main = Threads.mainHandler();
            // The delay lets the URL intent dispatch before the process ends.
            main.postDelayed(new ResetTask(this), 5000L);
        } else {
            ApkPatcher.createMarker(true);
        }
    }
    
}
