package android.ext;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start: Robolectric hosts the program. It launches the launcher activity, prints
 * what the main window and the tools menu show, and keeps the main looper running for
 * -Dhost.seconds (0 by default).
 */
@RunWith(RobolectricTestRunner.class)
public class Host {
	@Test
	public void start() throws InterruptedException {
		Robolectric.buildActivity(App.class).setup();
		ShadowLooper.idleMainLooper();
		ViewGroup main = (ViewGroup) MainService.instance.mainView;
		System.out.println("main window: " + ((TextView) main.getChildAt(0)).getText());
		ListView settings = (ListView) main.getChildAt(4);
		for (int i = 0; i < settings.getAdapter().getCount(); i++)
			System.out.println("  setting: " + ((BaseOption) settings.getAdapter().getItem(i)).getSummary());
		main.getChildAt(1).performClick();
		ShadowLooper.idleMainLooper();
		Dialog tools = ShadowDialog.getLatestDialog();
		System.out.println("tools menu open: " + tools.isShowing());
		long end = System.currentTimeMillis() + 1000L * Long.getLong("host.seconds", 0);
		while (System.currentTimeMillis() < end) {
			ShadowLooper.idleMainLooper();
			Thread.sleep(100);
		}
	}
}
