/*
 * Picks window types and a fallback count from Config, where a negative value means unset. An
 * unset type defaults to TYPE_PHONE for overlays and TYPE_SYSTEM_ALERT for alerts. On API 26 and
 * later, both methods return TYPE_APPLICATION_OVERLAY, the only overlay type apps may use there,
 * whatever Config holds. An unset fallback count becomes 8.
 */
package android.ext;

import android.os.Build;
import android.view.WindowManager;

public class WindowTypes
{
	private static String[] decodedStrings;

	public static volatile boolean enabled=true;

	public static int overlayWindowType()
	{
		int type=Config.windowType;
		if(type<0)
			type=WindowManager.LayoutParams.TYPE_PHONE;

		if(Build.VERSION.SDK_INT>=26)
			type=WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;

		return type;
	}

	public static int alertWindowType()
	{
		int type=Config.windowType;
		if(type<0)
			type=WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;

		if(Build.VERSION.SDK_INT>=26)
			type=WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;

		return type;
	}

	public static int fallbackCount()
	{
		int res=Config.fallbackCount;
		if(res<0)
			res=8;
		return res;
	}
}
