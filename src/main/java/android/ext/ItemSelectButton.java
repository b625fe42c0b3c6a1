/*
 * Gathers the items the service currently has selected and hands them to applySelection, which by
 * default opens an ExportDialog with them as Record objects; ConfirmSelectButton and
 * ModeThreeButton override parts of this path. The selection can be a boolean[] of memory-view
 * rows, a RangeList or a LongObjectMap, and only flagged or checked elements are taken.
 * selectedIndex carries a value type between calls: 0 means none has been chosen, so for a
 * boolean[] collectSelection opens a chooser and returns, and ChoiceClickListener2 then sets the
 * index and calls collectSelection again. saveRecords is the entry point that clears any stale
 * index first.
 */
package android.ext;

import android.collection.LongObjectMap;
import android.collection.RangeList;
import android.fix.ResourceStringMap;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Toolbar button that passes the selected items to an {@link ExportDialog}.
 */
class ItemSelectButton extends ToolbarAction {

    private static String[] encodedStrings = {luaj.a.w.k("ScKit-3fe95e73f38b41824dd0aee881331feb")};
    
    final MainService service;
    /**
     * Chosen value type index; 0 means none has been chosen, and it is reset to 0 after each
     * boolean[] pass.
     */
    int selectedIndex;

    /**
     * Constructor.
     * 
     * @param service2 The service.
     */
    public ItemSelectButton(MainService service2) {
        super(2131165688, 2130837534);
        this.service = service2;
        this.selectedIndex = 0;
    }

    ItemSelectButton(MainService service2, int i, int i2) {
        super(i, i2);
        this.service = service2;
        this.selectedIndex = 0;
    }

	@Override
    public void onClick(View view) {
        saveRecords();
    }

    void saveRecords() {
        this.selectedIndex = 0;
        collectSelection();
    }

    void collectSelection() {
        Object selection = this.service.getSelection();
        int count = Tools.getCount(selection);
        if (count == 0) {
            Tools.showToast(2131165500);
            return;
        }
        List arrayList = new ArrayList();
        if (selection instanceof boolean[]) {
            // The chooser path returns early, so no list is built or applied until the second
            // call.
            if (this.selectedIndex == 0) {
                // Ask for the value type first; the chooser calls back with the chosen type.
                SparseIntArray sparseIntArray = new SparseIntArray();
                ResourceStringMap typeNames = NumericValue.getFilteredNames(this.service.memoryAdapter.computeFlags((boolean[]) selection, sparseIntArray));
                new ItemChooserListener(typeNames, sparseIntArray, encodedStrings[0].toString(), 
                		ResourceStrings.getString2(2131165423), new ChoiceClickListener2(this));
                return;
            }
            MemoryViewAdapter memoryAdapter = this.service.memoryAdapter;
            boolean[] zArr = (boolean[]) selection;
            int length = zArr.length - 1;
            // The first and last slots are skipped; with a length of 4, only rows 1 and 2 are
            // read.
            for (int i = 1; i < length; i++) {
                if (zArr[i]) {
                    Object item = memoryAdapter.getItem(i);
                    if (item instanceof NumericValue) {
                        NumericValue numericValue = (NumericValue) item;
                        // The chosen type is written into the adapter's own item, and only items
                        // aligned for that type are kept.
                        numericValue.type = this.selectedIndex;
                        if (numericValue.isAligned()) {
                            arrayList.add(numericValue);
                        }
                    }
                }
            }
            // Reset so that the next click asks for the type again.
            this.selectedIndex = 0;
        } else if (selection instanceof RangeList) {
            RangeList rangeList = (RangeList) selection;
            int size = rangeList.getSize();
            for (int i2 = 0; i2 < size; i2++) {
                if (rangeList.getFlag(i2)) {
                    arrayList.add(rangeList.get(i2, null));
                }
            }
        } else if (selection instanceof LongObjectMap) {
            LongObjectMap map = (LongObjectMap) selection;
            int size2 = map.getSize();
            for (int i3 = 0; i3 < size2; i3++) {
                if (map.flagAt(i3)) {
                    Record entry = (Record) map.valueAt(i3);
                    // This check also drops null values from the map.
                    if (entry instanceof Record) {
                        arrayList.add(entry);
                    }
                }
            }
        }
        // A selection of any other shape reaches this call with an empty list.
        applySelection(arrayList, selection);
    }

    /**
     * Every list element must be a NumericValue; plain ones are wrapped in a new Record. obj
     * is ignored here, but subclasses read it.
     */
    void applySelection(List list, Object obj) {
        int size = list.size();
        Record[] entryArr = new Record[size];
        for (int i = 0; i < size; i++) {
            NumericValue numericValue = (NumericValue) list.get(i);
            entryArr[i] = numericValue instanceof Record ? (Record) numericValue : new Record(numericValue);
        }
        new ExportDialog(this.service.profileInfo, entryArr).verbose = true;
    }
}
