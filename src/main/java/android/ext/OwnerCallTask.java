package android.ext;

class OwnerCallTask implements Runnable {
    
    final ApkPatcher owner;
    
    OwnerCallTask(ApkPatcher owner) {
        this.owner = owner;
    }
    
    @Override
    public void run() {
        // Wraps dismissDialog as a Runnable so it can be posted to a handler.
        owner.dismissDialog();
    }
    
}
