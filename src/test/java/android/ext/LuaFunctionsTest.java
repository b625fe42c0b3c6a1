/*
 * Robolectric test of two script functions called through the Lua API. A value check answers
 * directly, and a multiple-choice dialog is answered from the main thread while the script's
 * thread waits.
 */
package android.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.luaj.vm2.LuaTable;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Varargs;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LuaFunctionsTest {
	@After
	public void stopService() {
		if (MainService.instance != null)
			MainService.instance.stop();
	}

	@Test
	public void aScriptsFunctionsAnswerThroughLuaj() throws Exception {
		Robolectric.buildActivity(App.class).setup();
		ShadowLooper.idleMainLooper();
		Evaluator script = new Evaluator("test");
		// The check function hands back the text of a valid number unchanged, here "12".
		assertEquals("12", new ValueCheckFunction(script).invoke(LuaValue.valueOf("12")).tojstring());

		// the multiple-choice dialog runs on the main thread while the script's thread waits
		LuaTable items = LuaValue.listOf(new LuaValue[] { LuaValue.valueOf("red"), LuaValue.valueOf("green") });
		LuaTable checked = new LuaTable();
		// Lua lists start at 1, so this marks the second item, "green", as already checked.
		checked.set(2, LuaValue.TRUE);
		AtomicReference<Varargs> answer = new AtomicReference<>();
		// The call blocks until the dialog is answered, so it runs on its own thread; the dialog
		// itself needs the main looper, which this test thread drives.
		Thread scriptThread = new Thread(() -> answer.set(new MultiChoiceDialog().invoke(items, checked)));
		scriptThread.start();
		// Polls up to about 3 s until the main view is hidden, which shows that the dialog has
		// been opened.
		for (int i = 0; i < 300 && MainService.instance.mainView.getVisibility() != android.view.View.GONE; i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(2, dialog.getListView().getAdapter().getCount());
		// Clicking item 0 checks "red", so both items end up checked.
		dialog.getListView().performItemClick(null, 0, 0);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		// Waits at most 3 s for the script's thread to return its answer.
		scriptThread.join(3000);
		LuaValue result = answer.get().arg1();
		assertTrue(result.get(1).toboolean());
		assertTrue(result.get(2).toboolean());
		// Once the dialog is answered, the main view is shown again.
		assertEquals(android.view.View.VISIBLE, MainService.instance.mainView.getVisibility());
	}
}
