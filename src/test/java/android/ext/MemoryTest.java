/*
 * Robolectric tests of reading and searching memory through MemoryHelper regions. Values are
 * refreshed from the region's bytes, and dword and byte searches run. A refinement without a reset
 * keeps only the earlier results that still match.
 */
package android.ext;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MemoryTest {
	@After
	public void stopService() {
		if (MainService.instance != null)
			MainService.instance.stop();
	}

	@Test
	public void refreshedValueTakesItsBytesFromTheHelpersMemory() throws InterruptedException {
		// Little-endian bytes: 78 56 34 12 make the dword 0x12345678, and FF FF at 0x1004 make the
		// word.
		MemoryHelper.addRegion("heap", 0x1000, new byte[] {0x78, 0x56, 0x34, 0x12, (byte) 0xFF, (byte) 0xFF});
		Robolectric.buildActivity(App.class).setup();
		ShadowLooper.idleMainLooper();
		NumericValue dword = new NumericValue();
		dword.bits = 0x1000;
		// Type 4 is a dword and type 2 a word, the same flags NumberInputTest lists.
		dword.type = 4;
		NumericValue word = new NumericValue();
		word.bits = 0x1004;
		word.type = 2;
		dword.refresh();
		word.refresh();
		// The refresh is asynchronous, so this polls up to about 3 s until the word has been
		// filled in.
		for (int i = 0; i < 300 && word.value == 0; i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		assertEquals(0x12345678L, dword.value);
		// a word of 0xFFFF is -1, and the bytes beyond the region read as zero
		assertEquals(-1L, word.value);
	}

	@Test
	public void numberSearchFindsTheValuesAndARefinementKeepsThoseThatStillMatch() throws InterruptedException {
		byte[] heap = {5, 0, 0, 0, 7, 0, 0, 0, 5, 0, 0, 0, 9, 0};
		MemoryHelper.addRegion("search", 0x2000, heap);
		Robolectric.buildActivity(App.class).setup();
		ShadowLooper.idleMainLooper();
		MainService service = MainService.instance;
		// dwords equal to 5 in the region: 0x2000 and 0x2008
		service.resetSearch((byte) 0);
		service.prepareSearch((byte) 0);
		// The flag combines the comparison with the type, EQUAL and dword. The range runs to
		// 0x200F, past the region's 14 bytes.
		service.daemonManager.searchNumber((byte) 0, 5, 0, NativeHelperManager.EQUAL | 4, 0x2000, 0x200F, 0);
		awaitSearch(service);
		assertEquals(2, service.resultCount);
		// the target changes one of them; the refinement keeps the other
		heap[8] = 6;
		// Without a reset, this search refines the previous one: only 0x2000 still holds 5 after
		// heap[8] was changed to 6.
		service.prepareSearch((byte) 0);
		service.daemonManager.searchNumber((byte) 0, 5, 0, NativeHelperManager.EQUAL | 4, 0x2000, 0x200F, 0);
		awaitSearch(service);
		assertEquals(1, service.resultCount);
		// a new search of values greater than 6 (bytes, within the region)
		service.resetSearch((byte) 0);
		service.prepareSearch((byte) 0);
		// Bytes greater than 6 in the region are 7 and 9; heap[8] is now 6 and is not counted, so
		// 2 results.
		service.daemonManager.searchNumber((byte) 0, 6, 0, NativeHelperManager.GREATER | 1, 0x2000, 0x200F, 0);
		awaitSearch(service);
		assertEquals(2, service.resultCount);
	}

	/**
	 * Polls about 3 s for the search to stop, then fails the test if it never did.
	 */
	private static void awaitSearch(MainService service) throws InterruptedException {
		for (int i = 0; i < 300 && !service.searchStopped; i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		assertEquals(true, service.searchStopped);
	}
}
