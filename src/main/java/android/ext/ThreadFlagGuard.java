package android.ext;

class ThreadFlagGuard {
    private static final ThreadLocal flags = new ZeroCountThreadLocal();

    /**
     * Fails if any bit of acquiredFlag is already held on this thread. For example, with 1 held,
     * tryAcquire(3) fails.
     */
    public boolean tryAcquire(int acquiredFlag) {
        int currentFlags = (Integer) flags.get();
        if ((currentFlags & acquiredFlag) != 0) {
            return false;
        }
        flags.set(currentFlags | acquiredFlag);
        return true;
    }

    public void release(int releasedFlag) {
        flags.set(((Integer) flags.get()) & (~releasedFlag));
    }
}
