/*
 * Robolectric test of the message dialog Tools.showMessage opens. The dialog shows the text
 * unchanged, with an OK button taken from resources and a Copy button. Copy puts the trimmed text
 * on the clipboard.
 */
package android.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MessageDialogTest {
	@After
	public void stopService() {
		if (MainService.instance != null)
			MainService.instance.stop();
	}

	@Test
	public void messageShowsWithResourceButtonsAndCopiesItsText() {
		Robolectric.buildActivity(App.class).setup();
		ShadowLooper.idleMainLooper();
		// The spaces around the text show what is kept: the dialog keeps them, the clipboard copy
		// drops them.
		Tools.showMessage("  12 results  ");
		ShadowLooper.idleMainLooper();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		TextView text = dialog.findViewById(R.id.exception_message_text);
		assertEquals("  12 results  ", text.getText().toString());
		// The positive button's label comes from the string resources, so the test compares
		// against them instead of a fixed word.
		assertEquals(ResourceStrings.getString(R.string.ok_label), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		assertEquals("Copy", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());

		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		ClipboardManager clipboard = (ClipboardManager) App.appContext.getSystemService(Context.CLIPBOARD_SERVICE);
		// Copy trims the text, so "  12 results  " reaches the clipboard as "12 results".
		assertEquals("12 results", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
	}
}
