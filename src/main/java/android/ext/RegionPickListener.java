package android.ext;

import android.content.DialogInterface;
import android.util.SparseIntArray;

import java.util.List;

/**
 * Fills target with an address from the chosen region.
 */
class RegionPickListener implements DialogInterface.OnClickListener {
  private static String[] strings = {luaj.a.w.k((new String[]{"ScKit-471e378b4ff3e2a1e869dddb5f13d1f27cb719be703507dcc07d2fa8a6986c5a"})[0])};
  final RegionList owner;
  private final List items;
  private final SparseIntArray positions;
  private final EditText target;
  private final boolean useEnd;

  RegionPickListener(RegionList owner, EditText target, boolean useEnd, List items, SparseIntArray positions) {
    this.owner = owner;
    this.target = target;
    this.useEnd = useEnd;
    this.items = items;
    this.positions = positions;
  }

  @Override
  public void onClick(DialogInterface dlg, int which) {
    try {
      // which is a list position. positions maps it to an index in items. With useEnd, end - 1 is
      // shown, e.g. a region 0x1000-0x2000 gives 0x1FFF.
      target.setText(Bits.formatHex(useEnd ? ((Region) items.get(positions.get(which))).end - 1L : ((Region) items.get(positions.get(which))).start, 4));
      target.requestFocus();
    } catch (Throwable e) {
      // Failures are logged with the position, and the dialog is closed whether or not the text
      // was set.
      Logger.logInfoError(strings[0] + which, e);
    }
    Tools.dismiss(dlg);
  }
}
