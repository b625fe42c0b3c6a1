/*
 * Robolectric test of the calculator dialog, which turns a chosen region into an address. It loads
 * the region list, picks the region, and checks that the memory view then starts at that region
 * with the region's values.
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
public class CalculatorTest {
	@After
	public void stopService() {
		if (MainService.instance != null)
			MainService.instance.stop();
	}

	/**
	 * Clicks the fourth child of the main window's fourth child and runs the main looper so the
	 * dialog it opens is shown, then returns that newest dialog.
	 */
	private static AlertDialog open(ViewGroup main) {
		((ViewGroup) main.getChildAt(3)).getChildAt(3).performClick();
		ShadowLooper.idleMainLooper();
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	@Test
	public void aRegionsStartIsShownInTheMemoryView() throws InterruptedException {
		MemoryHelper.addRegion("calc", 0xC000, new byte[] { 0, 0, 0, 0, 9, 0, 0, 0 });
		Robolectric.buildActivity(App.class).setup();
		ShadowLooper.idleMainLooper();
		MainService service = MainService.instance;
		ViewGroup main = (ViewGroup) service.mainView;
		open(main).findViewById(R.id.reload_button).performClick();
		// The region list loads asynchronously, so this polls up to 300 times, 10 ms apart (about
		// 3 s), until the address 0xC000 is known.
		for (int i = 0; i < 300 && RegionList.findByAddress(0xC000) == null; i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		AlertDialog calc = open(main);
		calc.findViewById(R.id.all_button).performClick();
		ShadowLooper.idleMainLooper();
		ListView regions = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
		// The item for the region is found by its text, not its position, because the list may
		// hold other regions before it.
		for (int i = 0; i < regions.getAdapter().getCount(); i++)
			if (regions.getAdapter().getItem(i).toString().contains("calc'"))
				regions.performItemClick(null, i, i);
		android.widget.EditText value = (android.widget.EditText) calc.findViewById(R.id.value);
		// The value field shows the region's start as eight hex digits: 0xC000 becomes "0000C000".
		assertEquals("0000C000", value.getText().toString());
		calc.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		NumericValue row = (NumericValue) service.memoryAdapter.getItem(1);
		// After confirming, row 1 of the memory view holds the start address and row 2 holds the
		// dword 9 stored at bytes 4 to 7 of the region.
		assertEquals(0xC000, row.bits);
		assertEquals(9, ((NumericValue) service.memoryAdapter.getItem(2)).value);
	}
}
