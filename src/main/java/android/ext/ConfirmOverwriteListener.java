package android.ext;

import android.content.DialogInterface;

/**
 * Confirms replacing the active log stream.
 */
class ConfirmOverwriteListener implements DialogInterface.OnClickListener {
  private static String[] strings;
  final FileNameDialog owner;
  private final int which;

  ConfirmOverwriteListener(FileNameDialog owner, int which) {
    this.owner = owner;
    this.which = which;
  }

  @Override
  public void onClick(DialogInterface dlg, int which) {
    // Logs are reset before retrying, so the retried call sees the state after resetLogs().
    MainService.instance.resetLogs();
    owner.onClick(null, this.which);
  }
}
