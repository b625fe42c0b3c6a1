package android.ext;

/**
 * Lets the config list reload be posted as a Runnable.
 */
class ReloadConfigTask implements Runnable {
    private static String[] strings;

    @Override
    public void run() {
        ConfigListAdapter.reload();
    }
}
