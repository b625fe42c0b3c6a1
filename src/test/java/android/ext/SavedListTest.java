package android.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SavedListTest {
	@After
	public void stopService() {
		if (MainService.instance != null)
			MainService.instance.stop();
	}

	@Test
	public void aFoundValueIsEditedSavedAndExported() throws Exception {
		MemoryHelper.addRegion("level", 0x8000, new byte[] { 7, 0, 0, 0, 3, 0, 0, 0 });
		Robolectric.buildActivity(App.class).setup();
		ShadowLooper.idleMainLooper();
		MainService service = MainService.instance;
		ViewGroup main = (ViewGroup) service.mainView;
		ListView results = SearchTest.searchDword(main, "7", "8000", "8007");

		// a tap on the result opens the editor: the new value is given to memory and saved
		results.performItemClick(null, 0, 0);
		ShadowLooper.idleMainLooper();
		AlertDialog editor = (AlertDialog) ShadowDialog.getLatestDialog();
		((android.widget.EditText) editor.findViewById(R.id.entry_value)).setText("42");
		((android.widget.EditText) editor.findViewById(R.id.entry_name)).setText("lives");
		((CheckBox) editor.findViewById(R.id.entry_save)).setChecked(true);
		editor.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		SearchTest.waitFor(() -> MemoryHelper.read(0x8000, 4) == 42);
		assertEquals(42, MemoryHelper.read(0x8000, 4));
		assertEquals(3, MemoryHelper.read(0x8004, 4));
		assertEquals(1, service.savedList.getCount());
		assertEquals("lives", service.savedList.getEntry(0).getName());

		// the saved list is exported with the item's region
		String text = export(main, 1);
		assertTrue(text, text.startsWith(service.profileInfo.id + ""));
		assertTrue(text, text.contains("lives|8000|4|2a|0|0|0|0|level|"));
		// the file is picked for an import in the folder it was written to
		((ViewGroup) main.getChildAt(6)).getChildAt(2).performClick();
		ShadowLooper.idleMainLooper();
		android.widget.EditText path = (android.widget.EditText) ShadowDialog.getLatestDialog().findViewById(R.id.export_path);
		path.setText(lastFile.getParent());
		((ViewGroup) path.getParent()).findViewById(R.id.browse_path).performClick();
		ShadowLooper.idleMainLooper();
		ListView files = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.path_list);
		assertEquals(1, files.getAdapter().getCount());
		files.performItemClick(null, 0, 0);
		assertEquals(lastFile.getPath(), path.getText().toString());
		// the checked items of the list a long tap was last on are exported
		ListView saved = (ListView) main.getChildAt(7);
		saved.getOnItemLongClickListener().onItemLongClick(saved, null, 0, 0);
		assertTrue(export(main, 3).contains("lives|8000|"));
		// the checked saved item moves by an offset, and its value is read there
		((ViewGroup) main.getChildAt(6)).getChildAt(7).performClick();
		ShadowLooper.idleMainLooper();
		AlertDialog offset = (AlertDialog) ShadowDialog.getLatestDialog();
		((android.widget.EditText) offset.findViewById(R.id.et_input)).setText("4");
		offset.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertEquals(null, service.savedList.findByAddress(0x8000));
		assertEquals(3, service.savedList.findByAddress(0x8004).value);
		// the checked saved item becomes the result of a new search
		saved.getOnItemLongClickListener().onItemLongClick(saved, null, 0, 0);
		((ViewGroup) main.getChildAt(6)).getChildAt(5).performClick();
		ShadowLooper.idleMainLooper();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		SearchTest.waitFor(() -> results.getAdapter().getCount() == 1 && ((NumericValue) results.getAdapter().getItem(0)).bits == 0x8004);
		assertEquals(3, ((NumericValue) results.getAdapter().getItem(0)).value);
		results.getOnItemLongClickListener().onItemLongClick(results, null, 0, 0);
		text = export(main, 3);
		assertTrue(text, text.contains("|8004|4|3|0|"));
		// the checked results go to the saved list as they are
		service.savedList.clearList();
		((ViewGroup) main.getChildAt(6)).getChildAt(4).performClick();
		assertEquals(3, service.savedList.findByAddress(0x8004).value);
	}

	private static File lastFile;

	private static String export(ViewGroup main, int button) throws Exception {
		((ViewGroup) main.getChildAt(6)).getChildAt(button).performClick();
		ShadowLooper.idleMainLooper();
		SearchTest.waitFor(() -> RegionList.findByAddress(0x8000) != null);
		AlertDialog export = (AlertDialog) ShadowDialog.getLatestDialog();
		File file = lastFile = new File(Files.createTempDirectory("export").toFile(), "list.txt");
		((android.widget.EditText) export.findViewById(R.id.export_path)).setText(file.getPath());
		export.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		return new String(Files.readAllBytes(file.toPath()));
	}
}
