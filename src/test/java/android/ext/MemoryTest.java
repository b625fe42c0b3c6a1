package android.ext;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MemoryTest {
	@Test
	public void refreshedValueTakesItsBytesFromTheHelpersMemory() throws InterruptedException {
		MemoryHelper.addRegion("heap", 0x1000, new byte[] {0x78, 0x56, 0x34, 0x12, (byte) 0xFF, (byte) 0xFF});
		Robolectric.buildActivity(App.class).setup();
		ShadowLooper.idleMainLooper();
		NumericValue dword = new NumericValue();
		dword.bits = 0x1000;
		dword.type = 4;
		NumericValue word = new NumericValue();
		word.bits = 0x1004;
		word.type = 2;
		dword.refresh();
		word.refresh();
		for (int i = 0; i < 300 && word.value == 0; i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		assertEquals(0x12345678L, dword.value);
		// a word of 0xFFFF is -1, and the bytes beyond the region read as zero
		assertEquals(-1L, word.value);
	}
}
