/*
 * Opens a URL in an activity when a dialog button or a view is clicked. When constructed with
 * null, it falls back to a stored default address.
 */
package android.ext;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.lang.reflect.Array;

public class UrlOpenListener implements DialogInterface.OnClickListener, View.OnClickListener {
    private static String[] strings = {luaj.a.w.k("ScKit-19bd5200627b33b17e07b480738cf6667c28bc52940de5aa38c396df3e1c93207cf41b734b71cc317c3a369c286f74df"), luaj.a.w.k("ScKit-487b2944bd55906f381f9ef708f3ae3ccc4b126ed2b5a3a7925cc8cb5c9cd587"), luaj.a.w.k("ScKit-6fcf41c00e04e1d584cc52f021a2a2b1148c7881ada1a86bec40b6e50e0745ac")};
    private String url;

    public UrlOpenListener(String url) {
        this.url = url == null ? Array.get(strings, 0).toString() : url;
    }

    @Override
    public void onClick(DialogInterface arg, int which) {
        try {
            // Newlines are removed before parsing. Tracked dialogs are dismissed only after
            // startActivity returns, and any failure is logged instead of thrown.
            Tools.getContext().startActivity(new Intent(Array.get(strings, 1).toString(), Uri.parse(Tools.removeNewLinesChars(url))));
            DialogHelper.dismissTrackedDialogs();
        } catch (Throwable e) {
            Logger.logDebugError(Array.get(strings, 2).toString(), e);
        }
    }

    @Override
    public void onClick(View arg) {
        // View clicks reuse the dialog path with a null dialog and 0, neither of which that path
        // reads.
        onClick(null, 0);
    }
}
