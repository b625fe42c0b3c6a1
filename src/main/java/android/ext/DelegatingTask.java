package android.ext;

class DelegatingTask implements Runnable {
    
    @Override
    public void run() {
        // Runs ApkPatcher initialization as a posted task and keeps no state of its own.
        ApkPatcher.init();
    }
    
}
