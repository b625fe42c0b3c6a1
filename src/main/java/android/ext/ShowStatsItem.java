/*
 * Toolbar action whose click shows the service's stats panel, which must already be set.
 */
package android.ext;

import android.view.View;

class ShowStatsItem extends ToolbarAction {
  private static String[] strings;

  final MainService owner;

  ShowStatsItem(MainService owner, int value, int text) {
    super(value, text);
    this.owner = owner;
  }

  @Override public void onClick(View view) {
    owner.statsPanel.show();
  }
}
