/*
 * Dialog button handler that opens a settings screen for this app's own package from the given
 * activity. The intent's data is the second lookup entry followed by the package name. Unlike
 * OpenSettingsListener it ignores the virtual-space package and catches every failure.
 */
package android.ext;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class StartSettingsListener implements DialogInterface.OnClickListener {
	private static String[] lookupStrings = {
			luaj.a.w.k("ScKit-ca07ab76d2a8bd13125aadf8c0d63790080793d5f6f928f705e40b31917fdebdd1740df331e5c43ae3afdd90c7a9a74fb8a66c5abff769b134b11e9e350cfe44"),
			luaj.a.w.k("ScKit-b2d44629816dbee60a56b41e798ab2ea"),
			luaj.a.w.k("ScKit-070787317c465a3366af6b97d7e40dcd3be0355357ea8363197e44895a612524"),
	};

	private final Activity activity;

	StartSettingsListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			Intent intent = new Intent(lookupStrings[0].toString());
			intent.setData(Uri.parse(new StringBuilder(lookupStrings[1].toString())
					.append(Tools.getPackageName()).toString()));
			// Request code 0 sends the result back to the activity's onActivityResult.
			activity.startActivityForResult(intent, 0);
		} catch (Throwable th) {
			// A start failure, such as no activity able to handle the intent, is logged instead of
			// thrown.
			Logger.logWarnError(lookupStrings[2].toString(), th);
		}
	}
}
