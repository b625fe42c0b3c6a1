package android.ext;

class RestartTask implements Runnable {
    
    @Override
    public void run() {
        // Same action as the error dialog's button, wrapped as a Runnable.
        App.resetCore();
    }
    
}
