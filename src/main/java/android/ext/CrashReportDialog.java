package android.ext;

/**
 * Shows a write failure for the owner's file. It is meant to run on the main thread.
 */
class CrashReportDialog implements Runnable {
  private static String[] strings;
  final LogStream owner;
  private final Throwable error;

  static {
    String[] encoded = {"ScKit-4c3d7241c299c4f6c3ab79451045a420",
        "ScKit-c4381697ba22b452b560e2c8a307b5399e576d89ca477ac3f7750cca90e54bf3"};
    String[] decoded = new String[2];
    decoded[1] = luaj.a.w.k(encoded[1]);
    decoded[0] = luaj.a.w.k(encoded[0]);
    strings = decoded;
  }

  CrashReportDialog(LogStream owner, Throwable e) {
    this.owner = owner;
    error = e;
  }

  @Override
  public void run() {
    try {
      DialogHelper.showBuilder(DialogHelper.createDefaultBuilder().setCustomTitle(Tools.createTitleView(R.string.alert_title)).setMessage(owner.getPath() + strings[0] + error.toString()).setPositiveButton(ResourceStrings.getString(R.string.ok), null));
    } catch (Throwable e) {
      Logger.logDebugError(strings[1], e);
    }
  }
}
