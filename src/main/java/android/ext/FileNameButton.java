package android.ext;

import android.view.View;

/**
 * Menu item that starts recording to a file. Every click builds a new FileNameDialog.
 */
public class FileNameButton extends BaseItem {
  private static String[] strings;

  public FileNameButton() {
    super(R.string.hack_filesave, R.drawable.item_filesave);
  }

  @Override
  public void onClick(View view) {
    new FileNameDialog(this).onClick(view);
  }
}
