package android.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void launcherStartsTheServiceWhoseWindowOpensToolsMenu() {
		Robolectric.buildActivity(App.class).setup();
		ShadowLooper.idleMainLooper();
		MainService service = MainService.instance;
		assertNotNull(service);
		View main = service.mainView;
		assertTrue(main.isAttachedToWindow());
		ListView settings = (ListView) ((android.view.ViewGroup) main).getChildAt(4);
		assertEquals(Config.options.size(), settings.getAdapter().getCount());

		((android.view.ViewGroup) main).getChildAt(1).performClick();
		ShadowLooper.idleMainLooper();
		AlertDialog tools = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(tools.isShowing());
		assertEquals("Cancel", tools.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		tools.dismiss();

		((android.view.ViewGroup) main).getChildAt(2).performClick();
		ShadowLooper.idleMainLooper();
		AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
		exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertNull(MainService.instance);
		assertTrue(App.mainInstance.isFinishing());
	}
}
