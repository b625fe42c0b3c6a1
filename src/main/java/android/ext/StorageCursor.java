package android.ext;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

/**
 * Reads and writes one patch slot, either in memory or in a file from owner. patchFlags[slot]
 * chooses the mode once, at construction.
 */
class StorageCursor {
    
    private static String[] strings = {
            luaj.a.w.k("ScKit-3a8c6dfb7409648d3322773cfb5416989af3aed1d099bacea9fac72a958bf057")};
    final ApkPatcher owner;
    private RandomAccessFile file;
    private final boolean inMemory;
    private ByteBuffer buffer;
    
    StorageCursor(ApkPatcher owner, int slot) throws IOException {
        this.owner = owner;
        file = null;
        buffer = null;
        inMemory = ApkPatcher.patchFlags[slot];
        if (inMemory) {
            // In-memory mode requires the slot data to exist already. Otherwise a StorageException
            // names the slot.
            if (ApkPatcher.patchData == null || ApkPatcher.patchData[slot] == null) {
                throw new StorageException(new StringBuilder(String.valueOf(strings[0].toString())).append(slot).append(' ').append(ApkPatcher.patchData).toString());
            }
            // wrap shares the array. Writes go straight into patchData[slot], and the slot cannot
            // grow.
            buffer = ByteBuffer.wrap(ApkPatcher.patchData[slot]);
        } else {
            file = owner.openFile(slot);
        }
    }
    
    public void seek(long pos) throws IOException {
        if (inMemory) {
            // In memory, pos must fit in an int and lie within the array.
            buffer.position((int) pos);
        } else {
            file.seek(pos);
        }
    }
    
    public void skip(int count) throws IOException {
        if (inMemory) {
            buffer.position(buffer.position() + count);
        } else {
            file.skipBytes(count);
        }
    }
    
    /**
     * Both modes return -1 at the end. In memory a short read returns what remains: 10 requested
     * with 4 left returns 4. A zero-length request gives -1 in memory but 0 from the file.
     */
    public int readRange(byte[] buf, int off, int len) throws IOException {
        int result = -1;
        if (inMemory) {
            len = Math.min(len, buffer.remaining());
            if (len != 0) {
                buffer.get(buf, off, len);
                result = len;
            } else {
                result = -1;
            }
        } else {
            result = file.read(buf, off, len);
        }
        return result;
    }
    
    public void writeBytes(byte[] data) throws IOException {
        if (inMemory) {
            // In memory, writing past the array end throws BufferOverflowException instead of
            // extending it.
            buffer.put(data);
        } else {
            file.write(data);
        }
    }
    
    public void writeRange(byte[] buf, int off, int len) throws IOException {
        if (inMemory) {
            buffer.put(buf, off, len);
        } else {
            file.write(buf, off, len);
        }
    }
    
    public int readBytes(byte[] dest) throws IOException {
        return readRange(dest, 0, dest.length);
    }
    
    /**
     * Does nothing, so the file from openFile stays open.
     */
    public void close() {
    }
    
}
