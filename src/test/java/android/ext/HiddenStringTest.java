/*
 * Checks that NameComparator's class loads with its pass-through string calls and still orders
 * names.
 */
package android.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HiddenStringTest {
    @Test
    public void classWithHiddenStringsLoadsAndComparesNames() {
        // NameComparator's static block calls luaj.a.w.k; '-' and '_' compare equal.
        NameComparator cmp = new NameComparator();
        // The two names differ only in '-' against '_', so they compare as 0.
        assertEquals(0, cmp.compare("a-b", "a_b"));
        assertTrue(cmp.compare("a", "b") < 0);
    }
}
