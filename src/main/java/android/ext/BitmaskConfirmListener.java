/*
 * Packs the dump dialog's check boxes into a bitmask, stores it as the dump option, saves the
 * config and starts the export with it.
 */
package android.ext;

import android.content.DialogInterface;

class BitmaskConfirmListener implements DialogInterface.OnClickListener {
	final BitmaskPreference owner;
	private final boolean[] checked;

	BitmaskConfirmListener(BitmaskPreference owner,boolean[]checked) {  Object owner2=owner;this.checked=checked;  this.owner=(BitmaskPreference)owner2;}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		int value = 0;
		if (which == DialogInterface.BUTTON_POSITIVE) {
			for (int i = 0; i < checked.length; i++) {
				if (checked[i]) {
					// Bit i mirrors checked[i], so checks on items 0 and 2 give 1 | 4 = 5.
					value |= (1 << i);
				} else {
					value &= ~(1 << i);
				}
			}
		}
		// Any button other than the positive one leaves value at 0.
		Config.getOption(R.id.dump).current = value;
		Config.save();
		owner.exportSelected(value);
	}
}
