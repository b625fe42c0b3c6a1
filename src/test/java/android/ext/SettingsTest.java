package android.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.ListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	@After
	public void stopService() {
		if (MainService.instance != null)
			MainService.instance.stop();
	}

	@Test
	public void choiceFromTheSettingsListIsSavedAndReadBackAtTheNextStart() {
		Robolectric.buildActivity(App.class).setup();
		ShadowLooper.idleMainLooper();
		ListView settings = (ListView) ((android.view.ViewGroup) MainService.instance.mainView).getChildAt(4);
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

	@Test
	public void numberFromTheSettingsListIsSavedAndAWrongOneIsRefused() {
		Robolectric.buildActivity(App.class).setup();
		ShadowLooper.idleMainLooper();
		ListView settings = (ListView) ((android.view.ViewGroup) MainService.instance.mainView).getChildAt(4);
		int row = Config.options.indexOfKey(R.id.hex_case);

		AlertDialog dialog = openNumber(settings, row, "-5");
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		// below the option's range: the dialog stays and the error is shown
		assertTrue(dialog.isShowing());
		assertTrue(ShadowDialog.getLatestDialog() != dialog);
		ShadowDialog.getLatestDialog().dismiss();
		dialog.dismiss();

		dialog = openNumber(settings, row, "");
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(dialog.isShowing());
		ShadowDialog.getLatestDialog().dismiss();
		dialog.dismiss();

		dialog = openNumber(settings, row, "1000h");
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(!dialog.isShowing());
		assertEquals(0x1000L, Config.addressXor);
		assertEquals(0x1000L, Tools.getPrefs().getLong("hex_case", 0));

		Config.getOption(R.id.hex_case).current = 0;
		Config.load();
		assertEquals(0x1000L, Config.addressXor);
	}

	private static AlertDialog openNumber(ListView settings, int row, String text) {
		settings.performItemClick(null, row, row);
		ShadowLooper.idleMainLooper();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		android.widget.EditText input = dialog.findViewById(2131427405);
		input.setText(text);
		return dialog;
	}
}
