/*
 * Toolbar action that copies the items currently selected in the service into the saved list. A
 * click reads MainService.getSelection and branches on its runtime shape. If nothing is selected,
 * a toast is shown. A boolean[] of checked memory-view rows first needs a value type, so a chooser
 * is opened and ApplyClickListener finishes the work. A RangeList is copied straight away. Both
 * copying paths skip items whose address is already saved with the same type, then refresh and
 * persist the saved list and report the selection size. Any other selection shape does nothing.
 */
package android.ext;

import android.collection.RangeList;
import android.fix.ResourceStringMap;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Toolbar button that adds the selected items to the saved list.
 */
class ApplyButton extends ToolbarAction {

    private static String[] encodedStrings;

    static {
        // Each slot i of decoded is filled from ss[i], and the array is assigned to encodedStrings
        // only after every slot is set.
        String[] ss = {"ScKit-3fe95e73f38b41824dd0aee881331feb", "ScKit-0fe8369d58ac27fc77a58c0eb8bf48fb",
                "ScKit-fca3a77b6583a248fe0a761eeb16f890ae95265794322b03caf2bb511505371e",
                "ScKit-5f32ec412bd89df26230eee51911751c"};
        String[] decoded = new String[4];
        decoded[0] = luaj.a.w.k(ss[0]);
        decoded[1] = luaj.a.w.k(ss[1]);
        decoded[3] = luaj.a.w.k(ss[3]);
        decoded[2] = luaj.a.w.k(ss[2]);
        encodedStrings = decoded;
    }
    
    final MainService service;

    /**
     * Constructor.
     * 
     * @param service2
     *            The service.
     */
    public ApplyButton(MainService service2) {
        super(2131165499, 2130837528);
        this.service = service2;
    }

    @Override
    public void onClick(View view) {
        // count comes from the same object that is branched on below, so the zero-count toast
        // takes precedence over every type branch.
        Object selection = this.service.getSelection();
        int count = Tools.getCount(selection);
        if (count == 0) {
            Tools.showToast(2131165500);
        } else if (selection instanceof boolean[]) {
            SparseIntArray sparseIntArray = new SparseIntArray();
            // The sparseIntArray given to computeFlags is the same one handed to the chooser, so
            // both work from the type data for this selection.
            ResourceStringMap typeNames = NumericValue.getFilteredNames(this.service.memoryAdapter.computeFlags((boolean[]) selection, sparseIntArray));
            // The chooser gets an ApplyClickListener carrying this selection and its count; saving
            // happens only when the user picks a type there, not in this method.
            new ItemChooserListener(typeNames, sparseIntArray, 
            		encodedStrings[0].toString(), ResourceStrings.getString2(2131165423), new ApplyClickListener(this, selection, count));
        } else if (selection instanceof RangeList) {
            // Flagged elements are gathered first and processed in a second pass; each must be a
            // NumericValue, or the cast in the loop below throws ClassCastException.
            List arrayList = new ArrayList();
            RangeList rangeList = (RangeList) selection;
            int size = rangeList.getSize();
            for (int i = 0; i < size; i++) {
                if (rangeList.getFlag(i)) {
                    arrayList.add(rangeList.get(i, null));
                }
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                NumericValue numericValue = (NumericValue) it.next();
                // Skip items already saved with the same type.
                Record entry = this.service.savedList.findByAddress(numericValue.bits);
                // An address already saved with a different type still gets a new record, so one
                // address can be saved once per type.
                if (entry == null || entry.type != numericValue.type) {
                    this.service.savedList.addItem(new Record(numericValue), (byte) 0, false);
                }
            }
            // The view is refreshed and the list persisted once after the loop, not once per item.
            this.service.savedList.notifyDataSetChanged();
            this.service.savedList.save();
            // The message shows count, the full selection size, so items skipped as duplicates are
            // still counted in it.
            Tools.showMessage(Tools.format(
            		ResourceStrings.getString2(2131165501),
                    new Object[]{Integer.valueOf(count)}));
            // Logging runs only while a log writer exists; it writes piece 1, then the SpeedConfig
            // output, then pieces 2 and 3, in that order.
            LogStream logFileWriter = MainService.instance.logWriter;
            if (logFileWriter != null) {
                logFileWriter.write(encodedStrings[1].toString());
                SpeedConfig.save(logFileWriter, true);
                logFileWriter.write(encodedStrings[2].toString());
                logFileWriter.write(encodedStrings[3].toString());
            }
        }
    }
}
