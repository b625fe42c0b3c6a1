package android.ext;

class FinishActivityTask implements Runnable {
    
    @Override
    public void run() {
        // mainInstance must be set when this runs. Otherwise finish() is called on null.
        App.mainInstance.finish();
    }
    
}
