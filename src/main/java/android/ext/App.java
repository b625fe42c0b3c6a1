package android.ext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * The launcher activity. It hands its context to the program, starts the main service, and then
 * checks that the service may draw its windows.
 */
public class App extends Activity {
	static volatile Context activityContext;
	static volatile App mainInstance;
	static volatile Context appContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainInstance = this;
		activityContext = this;
		appContext = getApplicationContext();
		Tools.ensureContext(appContext);
		ContextHolder.context = appContext;
		Threads.runOnMain(new BundleCallbackRunnable(this, savedInstanceState));
	}

	void routeLaunch(Bundle state) {
		ServiceLauncher.startService();
		Threads.runOnMain(new SecondBundleCallbackRunnable(this, state));
	}

	void finishLaunch(Bundle state) {
		ToolsMenu.checkPermission2();
	}

	/**
	 * The arguments the program was started with may name the virtual space it runs in.
	 */
	static void restoreState(Bundle arguments) {
		if (arguments == null)
			return;
		Config.vSpacePackage = arguments.getString("vSpacePackage", Config.vSpacePackage);
		Config.vSpaceAppName = arguments.getString("vSpaceAppName", Config.vSpaceAppName);
		Config.packageName = arguments.getString("packageName", Config.packageName);
		Config.vSpaceReal = Config.vSpacePackage != null;
	}

	static String getMainClassName() {
		return App.class.getName();
	}

	/**
	 * Restarts the main service, so that settings read at its start take effect.
	 */
	static void resetCore() {
		ServiceLauncher.stopService();
		Threads.runOnMain(new ServiceStartTask());
	}

	static class ServiceStartTask implements Runnable {
		@Override
		public void run() {
			ServiceLauncher.startService();
		}
	}
}
