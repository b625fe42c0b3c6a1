/*
 * Writes each checkbox toggle into the given boolean array in place, so any code holding that same
 * array sees the current checked state.
 */
package android.ext;

import android.content.DialogInterface;

class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {

    private static String[] encodedStrings;
	
    final MemoryViewAdapter owner;
    private final boolean[] choices;

    MultiChoiceListener(MemoryViewAdapter owner, boolean[] zArr) {
        this.owner = owner;
        this.choices = zArr;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i, boolean z) {
        this.choices[i] = z;
    }
}
