package android.ext;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FreezeTest {
	@After
	public void stopService() {
		if (MainService.instance != null)
			MainService.instance.stop();
	}

	private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
	}

	@Test
	public void aFrozenValueIsWrittenBackWhileTheSavedListIsShown() throws InterruptedException {
		byte[] health = { 100, 0, 0, 0 };
		MemoryHelper.addRegion("health", 0xF000, health);
		Robolectric.buildActivity(App.class).setup();
		ShadowLooper.idleMainLooper();
		MainService service = MainService.instance;
		ViewGroup main = (ViewGroup) service.mainView;
		((ViewGroup) main.getChildAt(3)).getChildAt(0).performClick();
		ShadowLooper.idleMainLooper();
		AlertDialog search = (AlertDialog) ShadowDialog.getLatestDialog();
		SearchTest.AddressDialogFields.expression(search).setText("100");
		SearchTest.AddressDialogFields.start(search).setText("F000");
		SearchTest.AddressDialogFields.end(search).setText("F003");
		search.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		ListView types = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
		for (int i = 0; i < types.getAdapter().getCount(); i++)
			if (((CountedLabel) types.getAdapter().getItem(i)).code == 4)
				types.performItemClick(null, i, i);
		ListView results = (ListView) main.getChildAt(5);
		waitFor(() -> results.getAdapter().getCount() == 1);
		results.performItemClick(null, 0, 0);
		ShadowLooper.idleMainLooper();
		AlertDialog editor = (AlertDialog) ShadowDialog.getLatestDialog();
		((CheckBox) editor.findViewById(R.id.entry_save)).setChecked(true);
		((CheckBox) editor.findViewById(R.id.entry_freeze)).setChecked(true);
		editor.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

		// the game lowers the value; while the saved list is shown, the frozen value comes back
		ListView saved = (ListView) main.getChildAt(7);
		saved.getOnItemLongClickListener().onItemLongClick(saved, null, 0, 0);
		waitFor(() -> MemoryHelper.read(0xF000, 4) == 100);
		health[0] = 7;
		org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		waitFor(() -> MemoryHelper.read(0xF000, 4) == 100);
		assertEquals(100, MemoryHelper.read(0xF000, 4));
	}
}
