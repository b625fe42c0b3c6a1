package android.ext;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

class RandomAccessFileInputStream extends InputStream {
    
    private final RandomAccessFile file;
    
    RandomAccessFileInputStream(RandomAccessFile file) throws IOException {
        this.file = file;
        // Rewinds the shared file, so reading starts at offset 0 whatever its previous position.
        file.seek(0L);
    }
    
    @Override
    public int read() throws IOException {
        return file.read();
    }
    
    @Override
    public int read(byte[] buffer) throws IOException {
        return file.read(buffer);
    }
    
    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        return file.read(buffer, offset, count);
    }
    
    @Override
    public long skip(long count) throws IOException {
        // Moves the file pointer directly instead of reading through the skipped bytes.
        file.seek(file.getFilePointer() + count);
        return count;
    }
    
    @Override
    public int available() throws IOException {
        // Returns the bytes left in the file. It is zero once the pointer reaches or passes the
        // end.
        int result = (int) (file.length() - file.getFilePointer());
        if (result <= 0) {
            return 0;
        }
        return result;
    }
    
    /**
     * Does not close the file. The caller still owns it.
     */
    @Override
    public void close() {
    }
    
    @Override
    public synchronized void mark(int readlimit) {
    }
    
    @Override
    public synchronized void reset() {
    }
    
    /**
     * mark and reset do nothing, and this tells callers not to rely on them.
     */
    @Override
    public boolean markSupported() {
        return false;
    }
    
}
