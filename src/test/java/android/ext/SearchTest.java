package android.ext;

import static org.junit.Assert.assertEquals;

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
public class SearchTest {
	@After
	public void stopService() {
		if (MainService.instance != null)
			MainService.instance.stop();
	}

	@Test
	public void numberSearchFromTheMainWindowFindsTheValuesInTheHelpersMemory() throws InterruptedException {
		byte[] game = {5, 0, 0, 0, 9, 0, 0, 0, 5, 0, 0, 0};
		MemoryHelper.addRegion("game", 0x4000, game);
		Robolectric.buildActivity(App.class).setup();
		ShadowLooper.idleMainLooper();
		MainService service = MainService.instance;
		android.view.ViewGroup searches = (android.view.ViewGroup) ((android.view.ViewGroup) service.mainView).getChildAt(3);
		searches.getChildAt(0).performClick();
		ShadowLooper.idleMainLooper();
		AlertDialog search = (AlertDialog) ShadowDialog.getLatestDialog();
		AddressDialogFields.expression(search).setText("5");
		AddressDialogFields.start(search).setText("4000");
		AddressDialogFields.end(search).setText("400B");
		search.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		// the value's type is picked from the type chooser
		AlertDialog types = (AlertDialog) ShadowDialog.getLatestDialog();
		ListView list = types.getListView();
		int dword = -1;
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			if (((CountedLabel) list.getAdapter().getItem(i)).code == 4)
				dword = i;
		list.performItemClick(null, dword, dword);
		for (int i = 0; i < 300 && service.resultCount == 0; i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		assertEquals(2, service.resultCount);
		assertEquals(4, MainService.getResultTypes());
		// the results are shown in the window
		ListView results = (ListView) ((android.view.ViewGroup) service.mainView).getChildAt(5);
		for (int i = 0; i < 300 && results.getAdapter().getCount() == 0; i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		assertEquals(2, results.getAdapter().getCount());
		NumericValue second = (NumericValue) results.getAdapter().getItem(1);
		assertEquals(0x4008L, second.bits);
		assertEquals(5L, second.value);
		// the checked values are copied out as a text that the number search takes
		results.getOnItemLongClickListener().onItemLongClick(results, null, 0, 0);
		results.getOnItemLongClickListener().onItemLongClick(results, null, 1, 1);
		((android.view.ViewGroup) ((android.view.ViewGroup) service.mainView).getChildAt(6)).getChildAt(6).performClick();
		ShadowLooper.idleMainLooper();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		AlertDialog copy = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("5;5", org.robolectric.Shadows.shadowOf(copy).getMessage().toString());
		copy.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals("5;5", AddressDialogFields.expression((AlertDialog) ShadowDialog.getLatestDialog()).getText().toString());
		// the list shows the results of an address range only
		searches.getChildAt(4).performClick();
		ShadowLooper.idleMainLooper();
		AlertDialog range = (AlertDialog) ShadowDialog.getLatestDialog();
		((android.widget.EditText) range.findViewById(R.id.startValue)).setText("4004");
		((android.widget.EditText) range.findViewById(R.id.endValue)).setText("400B");
		((android.widget.EditText) range.findViewById(R.id.value)).setText("0");
		range.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertEquals(1, results.getAdapter().getCount());
		assertEquals(0x4008L, ((NumericValue) results.getAdapter().getItem(0)).bits);

		// the value at 0x4008 changes; a search among the results for 5 keeps the other one
		game[8] = 6;
		searches.getChildAt(1).performClick();
		ShadowLooper.idleMainLooper();
		AlertDialog refine = (AlertDialog) ShadowDialog.getLatestDialog();
		AddressDialogFields.expression(refine).setText("5");
		refine.findViewById(R.id.vbutton).performClick();
		for (int i = 0; i < 300 && service.resultCount != 1; i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		assertEquals(1, service.resultCount);
	}

	static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
	}

	/**
	 * Searches a Dword value between start and end from the main window; gives the results list
	 * once it shows the results.
	 */
	static ListView searchDword(android.view.ViewGroup main, String value, String start, String end)
			throws InterruptedException {
		((android.view.ViewGroup) main.getChildAt(3)).getChildAt(0).performClick();
		ShadowLooper.idleMainLooper();
		AlertDialog search = (AlertDialog) ShadowDialog.getLatestDialog();
		AddressDialogFields.expression(search).setText(value);
		AddressDialogFields.start(search).setText(start);
		AddressDialogFields.end(search).setText(end);
		search.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		ListView types = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
		for (int i = 0; i < types.getAdapter().getCount(); i++)
			if (((CountedLabel) types.getAdapter().getItem(i)).code == 4)
				types.performItemClick(null, i, i);
		ListView results = (ListView) main.getChildAt(5);
		waitFor(() -> results.getAdapter().getCount() > 0);
		return results;
	}

	/**
	 * The fields of the search form, found by their place in it.
	 */
	static class AddressDialogFields {
		static android.widget.EditText expression(AlertDialog dialog) {
			return (android.widget.EditText) find(dialog, 0);
		}

		static android.widget.EditText start(AlertDialog dialog) {
			return (android.widget.EditText) find(dialog, 1);
		}

		static android.widget.EditText end(AlertDialog dialog) {
			return (android.widget.EditText) find(dialog, 2);
		}

		private static android.view.View find(AlertDialog dialog, int index) {
			java.util.ArrayList<android.view.View> fields = new java.util.ArrayList<>();
			collect(dialog.getWindow().getDecorView(), fields);
			return fields.get(index);
		}

		private static void collect(android.view.View view, java.util.ArrayList<android.view.View> fields) {
			if (view instanceof android.widget.EditText)
				fields.add(view);
			else if (view instanceof android.view.ViewGroup)
				for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++)
					collect(((android.view.ViewGroup) view).getChildAt(i), fields);
		}
	}
}
