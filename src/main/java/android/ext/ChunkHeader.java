package android.ext;

import java.nio.ByteBuffer;

class ChunkHeader {
    
    short type;
    short version;
    int size;
    
    ChunkHeader(ByteBuffer buf) {
        // Reads from absolute offset 0 whatever the current position, leaving the position at 8.
        // The buffer's byte order applies.
        buf.position(0);
        type = buf.getShort();
        version = buf.getShort();
        size = buf.getInt();
    }
    
}
