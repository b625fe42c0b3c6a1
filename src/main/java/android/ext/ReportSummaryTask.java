/*
 * Builds a notice listing CrashHandler targets whose status is present, one line per target, and
 * posts it to the main thread unless notice flag bit 8 is set.
 */
package android.ext;

class ReportSummaryTask implements Runnable {
  private static String[] strings = new String[] {
    luaj.a.w.k("ScKit-785a2dda7aab839fcc4434b81d46baf0"),
  };

  @Override public void run() {
    if ((Config.noticeFlags & 8L) != 0) return;
    StringBuilder sb = new StringBuilder();
    String[] targets = CrashHandler.getTargets();
    // targets is read as label/status pairs starting at index 2, so the first pair is skipped and
    // the length must be even.
    for (int index = 2; index < targets.length; index += 2) {
      String label = targets[index];
      String status = targets[index + 1];
      if (Tools.isPresent(status)) {
        sb.append('\n');
        sb.append(label);
        sb.append(strings[0].toString());
        sb.append(status); sb.append(')');
      }
    }
    // With no present status the builder stays empty and no notice is posted.
    if (sb.length() != 0) {
      sb.append('\n');
      String messageText = Tools.format(ResourceStrings.getString2(2131165859),
                new Object[] { sb.toString() });
      Threads.runOnMain(NoticeTask.createNoticeTask(
              App.activityContext, messageText,
              8L, false));
    }
  }
}
