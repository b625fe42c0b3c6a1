/*
 * Stores the picked type index in the ItemSelectButton and reruns its collection; picking index 0
 * leaves the index at zero, so the type chooser opens again.
 */
package android.ext;

import android.content.DialogInterface;

class ChoiceClickListener2 implements DialogInterface.OnClickListener {

    private static String[] encodedStrings;
	
    final ItemSelectButton owner;

    ChoiceClickListener2(ItemSelectButton owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        owner.selectedIndex = i;
        owner.collectSelection();
    }
}
