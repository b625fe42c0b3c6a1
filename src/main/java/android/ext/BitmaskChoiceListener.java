/*
 * Keeps the dump dialog's ten check boxes in valid combinations while the user taps them. Items 0
 * to 3 form one group that can be mixed freely. Each item from 4 up is its own group, so checking
 * it clears every other item, and checking any of items 0 to 3 clears all of items 4 and up.
 */
package android.ext;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListView;

class BitmaskChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
	final BitmaskPreference owner;
	private final boolean[] checked;

	BitmaskChoiceListener(BitmaskPreference owner, boolean[]checked) {  Object owner2=owner;this.checked=checked;  this.owner=(BitmaskPreference)owner2;}

	@Override
	public void onClick(DialogInterface dialog, int which, boolean isChecked) {
		// The array is shared with BitmaskConfirmListener, so it must change here as well as in
		// the list view.
		checked[which] = isChecked;

		if (isChecked) {

			// Maps the tapped item to its group. Tapping item 2 gives group 0, which keeps items 0
			// to 3. Tapping item 5 gives group 5, which leaves only item 5 checked.
			which = which >= 4 ? which : 0;
			ListView lv = ((AlertDialog) dialog).getListView();

			if (lv != null) {
				for (int i = 0; i < checked.length; i++) {
					int group = i >= 4 ? i : 0;
					if (which != group) {
						checked[i] = false;
						lv.setItemChecked(i, false);
					}
				}
			}

		}
	}
}
