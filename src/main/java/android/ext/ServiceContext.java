package android.ext;

import android.content.Context;

/**
 * The context the main service runs in: inside a virtual space it reports the package of the app
 * it runs for.
 */
class ServiceContext {
	static Context from(Context context) {
		return Config.vSpaceReal ? new SpoofedPackageContext(context) : context;
	}
}
