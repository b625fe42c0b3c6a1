package android.ext;

class VSpaceCheckTask implements Runnable {
  private static String[] strings;

  @Override public void run() {
    // Show the notice only while its flag bit is clear
    if ((Config.noticeFlags & 0x10L) == 0 &&
                 Config.vSpaceReal && ApkPatcher.isClean()) {
      // 16L is the same bit (0x10) tested above, passed along with the notice.
      Threads.runOnMain(NoticeTask.createNoticeTask(
              App.activityContext,
              ResourceStrings.getString2(2131165863),
              16L, false));
    }
  }
}
