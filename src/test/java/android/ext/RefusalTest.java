/*
 * Robolectric test that refused actions change nothing. The buttons that act on checked items only
 * show a toast when nothing is checked. A value that is no number leaves memory and the saved list
 * unchanged, with the editor still open.
 */
package android.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RefusalTest {
	@After
	public void stopService() {
		if (MainService.instance != null)
			MainService.instance.stop();
	}

	@Test
	public void badInputAndEmptySelectionsChangeNothing() throws InterruptedException {
		MemoryHelper.addRegion("score", 0xB000, new byte[] { 8, 0, 0, 0 });
		Robolectric.buildActivity(App.class).setup();
		ShadowLooper.idleMainLooper();
		MainService service = MainService.instance;
		ViewGroup main = (ViewGroup) service.mainView;
		// The button bar is the main window's seventh child; children 3, 4, 5 and 8 act on the
		// checked items.
		ViewGroup buttons = (ViewGroup) main.getChildAt(6);
		// with nothing checked, the buttons of the checked items only say so
		for (int button : new int[] { 3, 4, 5, 8 }) {
			buttons.getChildAt(button).performClick();
			ShadowLooper.idleMainLooper();
			// Each click shows the same toast, the string resource of that id. The reset
			// afterwards makes sure the next check reads a new toast.
			assertEquals(Tools.getString(2131165500), ShadowToast.getTextOfLatestToast());
			ShadowToast.reset();
		}
		// a value that is no number is refused: memory and the saved list stay as they were
		ListView results = SearchTest.searchDword(main, "8", "B000", "B003");
		results.performItemClick(null, 0, 0);
		ShadowLooper.idleMainLooper();
		AlertDialog editor = (AlertDialog) ShadowDialog.getLatestDialog();
		((android.widget.EditText) editor.findViewById(R.id.entry_value)).setText("eight");
		((android.widget.CheckBox) editor.findViewById(R.id.entry_save)).setChecked(true);
		// The text "eight" is no number, and save is checked as well, to show that saving is
		// refused too.
		editor.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		// The editor stays open, and a newer dialog, the refusal message, sits on top of it.
		assertTrue(editor.isShowing());
		assertTrue(ShadowDialog.getLatestDialog() != editor);
		// Memory still holds 8 and the saved list is still empty, because the refused value was
		// neither written nor saved.
		assertEquals(8, MemoryHelper.read(0xB000, 4));
		assertEquals(0, service.savedList.getCount());
	}
}
