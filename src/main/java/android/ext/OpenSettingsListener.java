/*
 * Dialog button handler that opens a settings screen for one package. It builds an Intent from the
 * first lookup entry and a data URI made of the second entry followed by the package name, then
 * starts it from the menu's activity.
 */
package android.ext;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class OpenSettingsListener implements DialogInterface.OnClickListener
{
	private static String[] lookupStrings = {
			luaj.a.w.k("ScKit-ca07ab76d2a8bd13125aadf8c0d63790080793d5f6f928f705e40b31917fdebdd1740df331e5c43ae3afdd90c7a9a74fb8a66c5abff769b134b11e9e350cfe44"),
			luaj.a.w.k("ScKit-b2d44629816dbee60a56b41e798ab2ea"),
	};

	final ToolsMenu toolsMenu;

	OpenSettingsListener(ToolsMenu toolsmenu) {
		toolsMenu = toolsmenu;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		Intent intent = new Intent(lookupStrings[0].toString());
		String str = lookupStrings[1].toString();
		// With vSpaceReal set, the virtual-space package is targeted instead of this app's own;
		// nothing here is caught, so a failed start propagates.
		String packageName = Config.vSpaceReal ? Config.vSpacePackage : Tools.getPackageName();
		intent.setData(Uri.parse(new StringBuilder(str).append(packageName).toString()));
		toolsMenu.activity.startActivity(intent);
	}
}
