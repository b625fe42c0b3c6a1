package android.ext;

import android.content.DialogInterface;
import android.os.Build;

import java.lang.reflect.Array;

class BuildInfoClickListener implements DialogInterface.OnClickListener {
    final ConfigListAdapter adapter;
    private static String[] strings = { luaj.a.w.k("ScKit-a81a3f509a7cfe0f305169c552a69800"), //
            luaj.a.w.k("ScKit-785a2dda7aab839fcc4434b81d46baf0"), //
            luaj.a.w.k("ScKit-392ffc595a4d859ad0770f1acd89d6c0"), //
            luaj.a.w.k("ScKit-7cef28ff181ba2c6a66b5ab79b4c5939"), };

    BuildInfoClickListener(ConfigListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Joins fixed strings, two computed constants, the Android release and SDK level, and the
        // startup identifier, closed by ']'. The second constant is rounded by adding 0.5 before
        // the int cast.
        Tools.showMessage(Array.get(strings, 0).toString() + (113.6F * 1 - 12.5F) + Array.get(strings, 1)
                + (int) (16681.6F * 1 - 539.6F + 0.5F) + Array.get(strings, 2) + Build.VERSION.RELEASE
                + Array.get(strings, 1) + Build.VERSION.SDK_INT + Array.get(strings, 3)
                + StartupController.getIdentifier() + ']', false);
    }
}
