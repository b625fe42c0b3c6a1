package android.ext;

class ResetTask implements Runnable {
    
    private static String[] strings = {
            luaj.a.w.k("ScKit-9ac77c7721536ca20b36e61e04de859a10100d266bc9a6426d596cf8f5100f5f")};
    final CrashDialogClickListener parent;
    
    ResetTask(CrashDialogClickListener parent) {
        this.parent = parent;
    }
    
    @Override
    public void run() {
        // Logs a fixed message, then ends the process. The crash dialog posts this task with a
        // delay.
        Logger.logInfo(strings[0].toString());
        NoticeTask.exitProcess();
    }
    
}
