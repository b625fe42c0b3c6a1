package android.ext;

import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

class RandomAccessFileOutputStream extends OutputStream {
    
    private final RandomAccessFile file;
    
    RandomAccessFileOutputStream(RandomAccessFile file) throws IOException {
        this.file = file;
        // Existing contents are discarded and writing starts at offset 0.
        file.seek(0L);
        file.setLength(0L);
    }
    
    @Override
    public void write(int value) throws IOException {
        file.write(value);
    }
    
    @Override
    public void write(byte[] buffer) throws IOException {
        file.write(buffer);
    }
    
    @Override
    public void write(byte[] buffer, int offset, int count) throws IOException {
        file.write(buffer, offset, count);
    }
    
    @Override
    public void flush() {
    }
    
    /**
     * flush and close do nothing. The file stays open and is owned by the caller.
     */
    @Override
    public void close() {
    }
    
}
