/*
 * Opens a dialog listing one row of toolbar actions, the row being chosen by the id of the
 * service's current view. Each row's adapter is built on first use and cached, and the dialog's
 * listener runs the picked action.
 */
package android.ext;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListAdapter;

class ItemGridClickListener implements View.OnClickListener {
  private static String[] strings;

  static {
    String[] encoded = new String[] {
      "ScKit-19bd5200627b33b17e07b480738cf6667c28bc52940de5aa38c396df3e1c93207cf41b734b71cc317c3a369c286f74df",
      "ScKit-19bd5200627b33b17e07b480738cf6669510a218a3cda2b98a9445f14294497f",
      "ScKit-19bd5200627b33b17e07b480738cf66619070392cb792eee31edd33a408b6727",
    };
    String[] decoded = new String[3];
    decoded[1] = luaj.a.w.k(encoded[1]);
    decoded[2] = luaj.a.w.k(encoded[2]);
    decoded[0] = luaj.a.w.k(encoded[0]);
    strings = decoded;
  }

  private final ToolbarAction[][] items;

  /**
   * Parallel to items; an entry stays null until that row is first shown.
   */
  private ListAdapter[] adapters;

  final MainService owner;
  ItemGridClickListener(MainService owner, ToolbarAction[][] items) {
    this.owner = owner;
    this.items = items;
    adapters = new ListAdapter[items.length];
  }

  @Override public void onClick(View view) {
    int index;
    // The row index is derived from a character of the decoded strings
    switch (owner.currentView.getId()) {
      // The computed index must fall within items, or the array accesses below throw.
      case R.id.h_button_intent: index = 106 - strings[0].toString().charAt(11); break;
      case R.id.h_button_instrs: index = 115 - strings[2].toString().charAt(20); break;
      case R.id.h_button_regs:   index = 101 - strings[1].toString().charAt(13); break;
      // Any other current view id opens no dialog.
      default:                   return;
    }
    // Later clicks on the same row reuse this adapter instead of creating another.
    if (adapters[index] == null) {
      adapters[index] = new ItemAdapter(this, MainService.context, items[index]);
    }
    AlertDialog.Builder builder = DialogHelper.createBuilder(Tools.getContext());
    // The listener gets the same items and index, so each list position maps onto the row the
    // adapter shows.
    builder.setAdapter(adapters[index], new ItemClickListener(this, items, index));
    DialogHelper.showBuilder(builder);
  }
}
