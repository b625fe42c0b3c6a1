package android.ext;

class FinishActivityTask implements Runnable {
    
    @Override
    public void run() {
        // mainInstance must be set when this runs. Otherwise finish() is called on null.
        LaunchActivity.mainInstance.finish();
    }
    
}
