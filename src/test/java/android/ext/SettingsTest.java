package android.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	@Test
	public void choiceFromTheSettingsListIsSavedAndReadBackAtTheNextStart() {
		Robolectric.buildActivity(App.class).setup();
		ShadowLooper.idleMainLooper();
		ListView settings = (ListView) ((android.view.ViewGroup) MainService.instance.mainView).getChildAt(3);
		int row = Config.options.indexOfKey(R.id.refresh_interval);
		settings.performItemClick(null, row, row);
		ShadowLooper.idleMainLooper();
		AlertDialog choices = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(choices.isShowing());
		// entry 0 is "No", then the intervals in Config.choices
		choices.getListView().performItemClick(null, 2, 2);
		ShadowLooper.idleMainLooper();
		assertEquals(500, Config.refreshInterval);
		assertEquals(500L, Tools.getPrefs().getLong("refresh_interval", 0));

		Config.getOption(R.id.refresh_interval).current = 0;
		Config.load();
		assertEquals(500, Config.refreshInterval);
		assertTrue(String.valueOf(settings.getAdapter().getItem(row)).contains("500"));
	}
}
