package android.ext;

import java.io.OutputStream;

/**
 * Discards everything. Array writes reach this method through OutputStream's default loops.
 */
class NullOutputStream extends OutputStream {
    
    @Override
    public void write(int value) {
    }
    
}
