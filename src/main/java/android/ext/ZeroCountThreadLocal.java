package android.ext;

/**
 * Each thread starts at 0 rather than null, so the Integer unboxing in callers works on first use.
 */
class ZeroCountThreadLocal extends ThreadLocal {
    @Override
    protected Object initialValue() {
        return initialCount();
    }

    protected Integer initialCount() {
        return 0;
    }
}
