/*
 * Runnable that calls finish on the owning service when run.
 */
package android.ext;

class FinishTask implements Runnable {
  private static String[] strings;

  final MainService owner;

  FinishTask(MainService owner) {
    this.owner = owner;
  }

  @Override public void run() {
    owner.finish();
  }
}
