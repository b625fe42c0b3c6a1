package android.ext;

/**
 * Gives each thread its own 16-char buffer, created on that thread's first get.
 */
class CharBufferThreadLocal extends ThreadLocal {
    @Override
    protected Object initialValue() {
        return createCharBuffer();
    }

    protected char[] createCharBuffer() {
        return new char[16];
    }
}
