/*
 * Turns the checked items of a multi-choice dialog into a bit mask, with bit k for choice k, and
 * applies it either to SavedListAdapter as a whole or to one MemoryViewAdapter.
 */
package android.ext;

import android.content.DialogInterface;

class FilterClickListener implements DialogInterface.OnClickListener {

    private static String[] encodedStrings;
	
    final MemoryViewAdapter owner;
    private final boolean replace;
    private final boolean[] choices;

    FilterClickListener(MemoryViewAdapter owner, boolean z, boolean[] zArr) {
        this.owner = owner;
        this.replace = z;
        this.choices = zArr;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        int i2;
        // replace starts from 0, and the other mode starts from the fixed base -15999; bits beyond
        // the choices are never touched by the loop.
        if (this.replace) {
            i2 = 0;
        } else {
            i2 = -15999;
        }
        // Positive button: take the checked items as flag bits.
        if (i == -1) {
            for (int i3 = 0; i3 < this.choices.length; i3++) {
                if (this.choices[i3]) {
                    i2 |= 1 << i3;
                } else {
                    i2 &= ~(1 << i3);
                }
            }
        }
        // If no choice bit is left set, bit 3 (value 8) is forced on; for example, with 3 choices
        // all unchecked, mask 7 leaves 0, so 8 is added.
        if (!this.replace && ((1 << this.choices.length) - 1 & i2) == 0) {
            i2 |= 8;
        }
        if (this.replace) {
            SavedListAdapter.setFlags(i2);
        } else {
            this.owner.setFlags(i2);
        }
    }
}
