/*
 * Dialog button handler that starts an activity for an intent built from a stored action string
 * and a stored URI, using the App's activity context. It then runs a LogClickListener with the
 * value 1400, whether or not the launch succeeded.
 */
package android.ext;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.lang.reflect.Array;

class ExternalLinkListener implements DialogInterface.OnClickListener {
    private static String[] strings = {luaj.a.w.k("ScKit-487b2944bd55906f381f9ef708f3ae3ccc4b126ed2b5a3a7925cc8cb5c9cd587"), luaj.a.w.k("ScKit-19bd5200627b33b17e07b480738cf666b7eabd18897807be4f3945c40a2fd46275a83d1a72aaf102778d2d200708db215c733b5aa111d6093f95e67fbe6b42442fe28fc99507b3bf960b399d3d7b7f52e5d2340c1a2035fc7f2c3eda30f62c61"), luaj.a.w.k("ScKit-6fcf41c00e04e1d584cc52f021a2a2b1148c7881ada1a86bec40b6e50e0745ac")};
    final RestartPromptListener owner;

    ExternalLinkListener(RestartPromptListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface arg, int which) {
        try {
            // Newlines are stripped from the stored text before Uri.parse. Any failure, such as no
            // activity being able to handle the intent, is logged rather than thrown, so the step
            // below still runs.
            App.activityContext.startActivity(new Intent(Array.get(strings, 0).toString(), Uri.parse(Tools.removeNewLinesChars(Array.get(strings, 1).toString()))));
        } catch (Throwable e) {
            Logger.logDebugError(Array.get(strings, 2).toString(), e);
        }

        (new LogClickListener(1400)).onClick(null, 0);
    }
}
