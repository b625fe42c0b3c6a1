/*
 * Robolectric test of freezing. A value is found by a dword search, then saved and frozen through
 * the editor. The test then changes the value in memory as the target would, and checks that the
 * value is written back while the saved list is shown.
 */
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

	@Test
	public void aFrozenValueIsWrittenBackWhileTheSavedListIsShown() throws InterruptedException {
		// The test keeps this array so that it can change the region's bytes later, as the target
		// would.
		byte[] health = { 100, 0, 0, 0 };
		MemoryHelper.addRegion("health", 0xF000, health);
		Robolectric.buildActivity(App.class).setup();
		ShadowLooper.idleMainLooper();
		MainService service = MainService.instance;
		ViewGroup main = (ViewGroup) service.mainView;
		ListView results = SearchTest.searchDword(main, "100", "F000", "F003");
		// Clicking the single result opens the value editor as the newest dialog.
		results.performItemClick(null, 0, 0);
		ShadowLooper.idleMainLooper();
		AlertDialog editor = (AlertDialog) ShadowDialog.getLatestDialog();
		((CheckBox) editor.findViewById(R.id.entry_save)).setChecked(true);
		((CheckBox) editor.findViewById(R.id.entry_freeze)).setChecked(true);
		editor.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

		// the game lowers the value; while the saved list is shown, the frozen value comes back
		ListView saved = (ListView) main.getChildAt(7);
		// The saved list is the main window's eighth child; long-clicking its first row is part of
		// bringing that list into use.
		saved.getOnItemLongClickListener().onItemLongClick(saved, null, 0, 0);
		SearchTest.waitFor(() -> MemoryHelper.read(0xF000, 4) == 100);
		// Only the low byte is changed, so the dword reads 7 until it is written back.
		health[0] = 7;
		// Moves the main looper six seconds ahead so the timed freeze work can run in the test.
		org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		SearchTest.waitFor(() -> MemoryHelper.read(0xF000, 4) == 100);
		assertEquals(100, MemoryHelper.read(0xF000, 4));
	}
}
