/*
 * Robolectric test of group editing. Two search results are checked, then one value and a step are
 * set for both through the editor. The first result gets the value, the next gets the value plus
 * the step, and memory outside the results stays unchanged.
 */
package android.ext;

import static org.junit.Assert.assertEquals;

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

@RunWith(RobolectricTestRunner.class)
public class GroupEditTest {
	@After
	public void stopService() {
		if (MainService.instance != null)
			MainService.instance.stop();
	}

	@Test
	public void theCheckedResultsGetOneValueWithAStep() throws InterruptedException {
		// Three dwords of 5 at 0xA000, 0xA004 and 0xA008; the search range ends at 0xA007, so only
		// the first two match.
		MemoryHelper.addRegion("ammo", 0xA000, new byte[] { 5, 0, 0, 0, 5, 0, 0, 0, 5, 0, 0, 0 });
		Robolectric.buildActivity(App.class).setup();
		ShadowLooper.idleMainLooper();
		ViewGroup main = (ViewGroup) MainService.instance.mainView;
		ListView results = SearchTest.searchDword(main, "5", "A000", "A007");
		assertEquals(2, results.getAdapter().getCount());
		// The long-clicks check results 0 and 1; the button clicked next acts on the checked
		// items.
		results.getOnItemLongClickListener().onItemLongClick(results, null, 0, 0);
		results.getOnItemLongClickListener().onItemLongClick(results, null, 1, 1);
		((ViewGroup) main.getChildAt(6)).getChildAt(8).performClick();
		ShadowLooper.idleMainLooper();
		AlertDialog editor = (AlertDialog) ShadowDialog.getLatestDialog();
		((android.widget.EditText) editor.findViewById(R.id.entry_value)).setText("20");
		((android.widget.EditText) editor.findViewById(R.id.entry_step)).setText("3");
		editor.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The writes happen asynchronously. Result 0 gets 20 and result 1 gets 20 + 3 = 23, while
		// 0xA008 was never a result and keeps 5.
		SearchTest.waitFor(() -> MemoryHelper.read(0xA004, 4) == 23);
		assertEquals(20, MemoryHelper.read(0xA000, 4));
		assertEquals(23, MemoryHelper.read(0xA004, 4));
		assertEquals(5, MemoryHelper.read(0xA008, 4));
	}
}
