/*
 * Finishes ApplyButton's boolean[] path once the user has picked a value type. The clicked index
 * becomes the type of a new Record for every checked row. Records not already saved with that type
 * at that address are added to the saved list, which is then refreshed, persisted and reported
 * with the original selection count.
 */
package android.ext;

import android.content.DialogInterface;

class ApplyClickListener implements DialogInterface.OnClickListener {

    private static String[] encodedStrings;
	
    final ApplyButton owner;
    private final Object selection;
    private final int count;

    ApplyClickListener(ApplyButton owner, Object selection2, int i) {
        this.owner = owner;
        this.selection = selection2;
        this.count = i;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        MemoryViewAdapter memoryAdapter = this.owner.service.memoryAdapter;
        // The selection must be the boolean[] that ApplyButton passed in; the first and last slots
        // are skipped, so for a length of 5 only rows 1 to 3 are read.
        boolean[] zArr = (boolean[]) this.selection;
        int length = zArr.length - 1;
        for (int i2 = 1; i2 < length; i2++) {
            if (zArr[i2]) {
                long addressAt = memoryAdapter.getAddressAt(i2);
                Record entry = new Record(addressAt, 0, i);
                // A record that is not aligned for the picked type gets its type recomputed from
                // its address bits instead.
                if (!entry.isAligned()) {
                    entry.type = NumericValue.computeFlags(entry.bits, true);
                }
                Record entry2 = this.owner.service.savedList.findByAddress(addressAt);
                if (entry2 == null || entry2.type != entry.type) {
                    this.owner.service.savedList.addItem(entry, (byte) 0, false);
                }
            }
        }
        this.owner.service.savedList.notifyDataSetChanged();
        this.owner.service.savedList.save();
        Tools.showMessage(Tools.format(ResourceStrings.getString2(2131165501),
                new Object[]{Integer.valueOf(this.count)}));
    }
}
