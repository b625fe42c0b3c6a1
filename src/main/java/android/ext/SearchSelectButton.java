/*
 * Toolbar action that copies the selected values the service's BucketStore already holds into a
 * fresh BucketStore and, after a confirmation showing their count, has ReportConfirmListener save
 * it. A boolean[] selection of memory-view rows first needs a value type, chosen through a dialog
 * whose TabChoiceListener sets selectedIndex and calls saveRecords again. Other selection shapes
 * go to MainService.collectValues with the new store. If the new store ends up empty, a toast is
 * shown instead of the dialog.
 */
package android.ext;

import android.fix.ResourceStringMap;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Toolbar button that collects the selected values into a new bucket store.
 */
class SearchSelectButton extends ToolbarAction {

    private static String[] encodedStrings = {luaj.a.w.k("ScKit-3fe95e73f38b41824dd0aee881331feb")};
	
    final MainService service;
    int selectedIndex;

    /**
     * Constructor.
     *
     * @param service2
     *         The service.
     */
    public SearchSelectButton(MainService service2) {
        super(2131165508, 2130837586);
        this.service = service2;
        this.selectedIndex = 0;
    }

    @Override
    public void onClick(View view) {
        // The index is cleared here rather than in saveRecords, because TabChoiceListener sets it
        // just before calling saveRecords.
        this.selectedIndex = 0;
        saveRecords();
    }

    void saveRecords() {
        Object selection = this.service.getSelection();
        BucketStore bucketStore = new BucketStore();
        BucketStore bucketStore2 = this.service.bucketStore;
        TimedFlag timedFlag = new TimedFlag();
        if (selection instanceof boolean[]) {
            if (this.selectedIndex != 0) {
                MemoryViewAdapter memoryViewAdapter = this.service.memoryViewAdapter;
                boolean[] zArr = (boolean[]) selection;
                int length = zArr.length - 1;
                // The first and last slots are skipped, as in ItemSelectButton.
                for (int i = 1; i < length; i++) {
                    if (zArr[i]) {
                        NumericValue numericValue = new NumericValue(memoryViewAdapter.getAddressAt(i), 0, this.selectedIndex);
                        // Only values aligned for the chosen type are looked up. timedFlag is
                        // passed to find and read afterwards, and only when it is enabled are the
                        // bits, type and found timestamp passed to the new store's contains.
                        if (numericValue.isAligned()) {
                            bucketStore2.find(numericValue.bits, numericValue.type, timedFlag);
                            if (timedFlag.enabled) {
                                bucketStore.contains(numericValue.bits, numericValue.type, timedFlag.timestamp);
                            }
                        }
                    }
                }
                // Reset so that the next click asks for the type again.
                this.selectedIndex = 0;
            } else {
                SparseIntArray sparseIntArray = new SparseIntArray();
                ResourceStringMap typeNames = NumericValue.getTypeNames(this.service.memoryViewAdapter.computeFlags((boolean[]) selection, sparseIntArray));
                // With no type entries, the chooser is skipped and the still-empty new store leads
                // to the toast below.
                if (sparseIntArray.size() > 0) {
                    new ItemChooserListener(typeNames, sparseIntArray, encodedStrings[0].toString(), 
                    		ResourceStrings.getString2(2131165423), new TabChoiceListener(this));
                    return;
                }
            }
        } else {
            this.service.collectValues(selection, bucketStore);
        }
        // The count shown is that of the new store, not of the selection.
        int count = bucketStore.count();
        if (count == 0) {
            Tools.showToast(2131165509);
        } else {
            DialogHelper
                    .showBuilder(DialogHelper
                            .createDefaultBuilder()
                            .setCustomTitle(Tools.createTitleView(2131165508))
                            .setMessage(
                                    Tools.format(
                                    		ResourceStrings.getString2(2131165510),
                                            new Object[]{Integer.valueOf(count)}))
                            .setPositiveButton(
                                    ResourceStrings.getString2(2131165339),
                                    new ReportConfirmListener(this, bucketStore))
                            .setNegativeButton(
                            		ResourceStrings.getString2(2131165340), null));
        }
    }
}
