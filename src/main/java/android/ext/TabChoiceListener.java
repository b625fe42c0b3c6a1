/*
 * Stores the picked type index in the SearchSelectButton and reruns saveRecords; picking index 0
 * sends it back to the type chooser.
 */
package android.ext;

import android.content.DialogInterface;

class TabChoiceListener implements DialogInterface.OnClickListener {

    private static String[] encodedStrings2;
	
    final SearchSelectButton owner;

    TabChoiceListener(SearchSelectButton owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        owner.selectedIndex = i;
        owner.saveRecords();
    }
}
