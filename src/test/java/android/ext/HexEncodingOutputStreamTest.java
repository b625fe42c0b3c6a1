/*
 * Plain JUnit test that a single byte and a byte array written to HexEncodingOutputStream come out
 * as letters, low nibble first.
 */
package android.ext;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import org.junit.Test;

public class HexEncodingOutputStreamTest {
    @Test
    public void encodesBytesAsLettersLowNibbleFirst() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        HexEncodingOutputStream enc = new HexEncodingOutputStream(out);
        enc.write(0x3C);
        enc.write(new byte[] { 0x01, (byte) 0xF2 });
        // The letter pairs match 'a' plus each nibble, low nibble first: 0x3C gives "md", 0x01
        // gives "ba" and 0xF2 gives "cp".
        assertEquals("md;;bacp\n\n", out.toString("US-ASCII"));
    }
}
