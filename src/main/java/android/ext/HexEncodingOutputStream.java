package android.ext;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Encodes bytes as letters. A single-byte write produces two bare letters. An array write produces
 * one framed chunk: two semicolons, the letters, then two newlines.
 */
class HexEncodingOutputStream extends OutputStream {
    
    private final OutputStream out;
    
    public HexEncodingOutputStream(OutputStream out) {
        this.out = out;
    }
    
    private int toLetter(int value) {
        // Convert 0-15 to a-p
        if (value >= 0 && value <= 15)
            return value + 'a';
        // Values outside 0-15 are returned unchanged. write(int) masks its input first, so it only
        // passes 0-15.
        return value;
    }
    
    @Override
    public void write(int value) throws IOException {
        // Lower nibble then upper nibble
        out.write(toLetter(value & 0x0F));
        // Example: 0x3C becomes 'm' (12) and then 'd' (3).
        out.write(toLetter((value & 0xF0) >> 4));
    }
    
    private byte[] encodeChunk(byte[] data, int offset, int length) {
        // Each byte needs two letters, plus four framing bytes. For example, 3 bytes give 10.
        byte[] result = new byte[length * 2 + 4];
        // Chunk header
        result[0] = (byte) ';';
        result[1] = (byte) ';';
        for (int i = 0; i < length; ++i) {
            // A negative byte is sign-extended here, but the masks keep only bits 0-7.
            int bits = data[offset + i];
            // Lower nibble then upper nibble
            result[i * 2 + 2 + 0] = (byte) toLetter(bits & 0x0F);
            result[i * 2 + 2 + 1] = (byte) toLetter((bits & 0xF0) >> 4);
        }
        // Chunk end marker newline newline
        result[length * 2 + 2 + 0] = (byte) '\n';
        result[length * 2 + 2 + 1] = (byte) '\n';
        return result;
    }
    
    @Override
    public void write(byte[] buffer) throws IOException {
        // An empty array still writes the four framing bytes.
        out.write(encodeChunk(buffer, 0, buffer.length));
    }
    
    @Override
    public void write(byte[] buffer, int offset, int count) throws IOException {
        out.write(encodeChunk(buffer, offset, count));
    }
    
    @Override
    public void flush() throws IOException {
        out.flush();
    }

    
}
