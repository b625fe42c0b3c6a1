/*
 * Robolectric tests of number parsing. They check the value, the types it fits and the sign of
 * typed numbers, and the messages for text that is refused.
 */
package android.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NumberInputTest {
	@After
	public void stopService() {
		if (MainService.instance != null)
			MainService.instance.stop();
	}

	@Test
	public void typedNumbersGiveTheirValueAndTheTypesTheyFit() {
		Robolectric.buildActivity(App.class).setup();
		// byte 1, word 2, dword 4, xor 8 and qword 32 as the value allows
		assertParsed("1Ah", 26, 1 | 2 | 4 | 8 | 32);
		assertParsed("-1", -1, 1 | 2 | 4 | 8 | 32);
		// 300 is above the byte range, so the byte flag 1 is missing.
		assertParsed("300", 300, 2 | 4 | 8 | 32);
		// -129 is below the byte range of -128, so the byte flag is missing here too.
		assertParsed("-129", -129, 2 | 4 | 8 | 32);
		// 'r' reads the hexadecimal digits byte-reversed
		assertParsed("12345678r", 0x78563412, 4 | 8 | 32);

		NumericValue parsed = new NumericValue();
		// The third argument limits the allowed types: 127 allows bits 0 to 6, and 300 drops the
		// byte bit, leaving 126.
		assertEquals(300, NumericValue.parseLong(parsed, "300", 127));
		assertEquals(126, parsed.flags);
	}

	@Test
	public void wrongInputIsRefusedWithTheMessageTheDialogShows() {
		Robolectric.buildActivity(App.class).setup();
		try {
			// G is no hexadecimal digit, so the parse fails with a message that starts with the
			// string resource of that id.
			Charsets.parseNumber("12G");
			fail();
		} catch (NumberParseError e) {
			assertTrue(e.getMessage().startsWith(ResourceStrings.getString2(2131165472)));
		}
		try {
			// Empty text is refused with a NumberFormatException and not a NumberParseError.
			NumericValue.parseLong(new NumericValue(), "", 127);
			fail();
		} catch (NumberFormatException e) {
			// the field's name comes first, then why the text was refused
			assertTrue(e.getMessage().startsWith(ResourceStrings.getString2(2131165391)));
			assertTrue(e.getMessage().endsWith(ResourceStrings.getString2(2131165473)));
		}
	}

	/**
	 * Each assertion uses the text as its message, so a failure names the input that broke it.
	 */
	private static void assertParsed(String text, long value, int flags) {
		NumericValue number = Charsets.parseNumber(text);
		assertEquals(text, value, number.value);
		assertEquals(text, flags, number.flags);
		assertEquals(text, value < 0, number.negative);
	}
}
