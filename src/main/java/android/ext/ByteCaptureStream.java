package android.ext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

class ByteCaptureStream extends ByteArrayOutputStream {
    
    private static String[] strings = {
            luaj.a.w.k("ScKit-52529cda624806e189c23a91a45ab4ed30a5ce3843a622cb2b1d4072bcd3cd97")};
    final ApkPatcher owner;
    private final int index;
    
    ByteCaptureStream(ApkPatcher owner, int initialSize, int index) {
        super(initialSize);
        this.owner = owner;
        this.index = index;
    }
    
    @Override
    public void close() throws IOException {
        // Closing stores the collected bytes in slot index of patchData. Nothing is stored if
        // patchData is null at that moment.
        super.close();
        byte[][] patchData = ApkPatcher.patchData;
        if (patchData != null) {
            // toByteArray returns a copy, so the slot does not share this stream's buffer.
            byte[] data = this.toByteArray();
            if (data == null) {
                Logger.logError(new RuntimeException(strings[0].toString()));
            }
            patchData[index] = data;
        }
    }
    
}
