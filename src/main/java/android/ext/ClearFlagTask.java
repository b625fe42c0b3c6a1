package android.ext;

class ClearFlagTask implements Runnable {
    
    final ApkPatcher owner;
    private final int flag;
    
    ClearFlagTask(ApkPatcher owner, int flag) {
        this.owner = owner;
        this.flag = flag;
    }
    
    @Override
    public void run() {
        // Clears only the given bits of the shared state flags and leaves the others set.
        ApkPatcher.state.flags &= ~flag;
    }
    
}
