/*
 * Edits one value, or sets a new value across a group of selected items, and adds the results to
 * the saved list. load gathers items from the current selection, which is a flag array, a marker
 * map or a range list. Before going on, it may open a chooser for a group key or a value type, and
 * it keeps the items it has gathered while it waits. It then builds the editor panel and the
 * AlertDialog. A press of the positive button goes to onClick(View), which either fills the input
 * from an export button or applies the parsed input to every item and then calls writeEntry to
 * append a record to the service's log stream. The package-visible groupKey and filterType carry
 * chooser picks into later calls to load, and load sets each back to 0 once it has used it.
 */
package android.ext;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;

import android.collection.LongObjectMap;
import android.collection.RangeList;
import android.fix.ResourceStringMap;

import java.util.ArrayList;
import java.util.List;

class EntryEditDialog implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener, DialogInterface.OnShowListener,
        View.OnClickListener, AdapterView.OnItemClickListener
{
    /**
     * Entries are read only by fixed index, in load, writeEntry and the error handlers, so the
     * order set by the initializer must stay stable.
     */
    private static String[] strings;

    // Decoded string table used for log messages and the script output.
    static {
        // Sized for indexes 0 through 33, the highest index read anywhere below.
        String[] _s = new String[34];
        _s[0] = luaj.a.w.k("ScKit-b54c1b5e50268b6fd440962ec0e9530a");
        _s[1] = luaj.a.w.k("ScKit-d60dbc801da5308ae88b593ed4fbeeba");
        _s[2] = luaj.a.w.k("ScKit-4f2a08c6a9cfcbf64ec3e68569e8b9493ab2931fb7bdd670b842aa3205c42183");
        _s[3] = luaj.a.w.k("ScKit-1c9a4e5c379c9c158e5e7ae8a8c2de0d");
        _s[4] = luaj.a.w.k("ScKit-5caf798d80b38ef47ffbcc01d6994fa0");
        _s[5] = luaj.a.w.k("ScKit-0a8e44709e2edbf645528f748fdecf58");
        _s[6] = luaj.a.w.k("ScKit-a3b21110f45105d72a2c3aac88d50092");
        _s[7] = luaj.a.w.k("ScKit-d7f4a3c605d31a8af4ac27ba3592f5b9");
        _s[8] = luaj.a.w.k("ScKit-5713ae409b050651425dd1e2464c96e1");
        _s[9] = luaj.a.w.k("ScKit-bdf64d10eab3fda6195a9d6682a4fb7fb6d315da21f659091464fd940f906476");
        _s[10] = luaj.a.w.k("ScKit-40fd205b7e6a738378c88eba1a5998b4b6d315da21f659091464fd940f906476");
        _s[11] = luaj.a.w.k("ScKit-022f8add88d31754bfc38f406b4548cd");
        _s[12] = luaj.a.w.k("ScKit-6e3c6173ec390c8110f3922d19e88a29");
        _s[13] = luaj.a.w.k("ScKit-1f75278d5a775b80411dc0f37eba2ede");
        _s[14] = luaj.a.w.k("ScKit-fca3a77b6583a248fe0a761eeb16f890ae95265794322b03caf2bb511505371e");
        _s[15] = luaj.a.w.k("ScKit-5f32ec412bd89df26230eee51911751c");
        _s[16] = luaj.a.w.k("ScKit-9340735ac6004a6afeb02b9919d79c2f0e162b905013a2495b5d41cdeca87966");
        _s[17] = luaj.a.w.k("ScKit-71cd03cd46f07756657fcbc3c9a45a047cf41b734b71cc317c3a369c286f74df");
        _s[18] = luaj.a.w.k("ScKit-09a1af4d0335f8b44e752d169cdcc3e23a6f973efe4be4ada0d6ff1f668a55ec");
        _s[19] = luaj.a.w.k("ScKit-b735cf39cd6b25fcd1c00f1d159f3b723a6f973efe4be4ada0d6ff1f668a55ec");
        _s[20] = luaj.a.w.k("ScKit-0aa4e5f3bbc806ff87f70902083bed914c910ca8bcbffee9294729aa9950bd52");
        _s[21] = luaj.a.w.k("ScKit-dc3cec09b96d1d774740295df1eb649a");
        _s[22] = luaj.a.w.k("ScKit-2dccf904ef9e6970ba6efa9a90021b987cf41b734b71cc317c3a369c286f74df");
        _s[23] = luaj.a.w.k("ScKit-1ad57f621185e5557f80e250937abad4");
        _s[24] = luaj.a.w.k("ScKit-7cf0ed0635c7c2c147cf67a4ef0ea01f");
        _s[25] = luaj.a.w.k("ScKit-0e162b905013a2495b5d41cdeca87966");
        _s[26] = luaj.a.w.k("ScKit-3fe95e73f38b41824dd0aee881331feb");
        _s[27] = luaj.a.w.k("ScKit-3ef2f100e2ce4ff42a894924c18cc35f47b74e1890c2d66f11e4b62784f9d4db");
        _s[28] = luaj.a.w.k("ScKit-6c82a527575e1a71c89083208b8dba7d7cf41b734b71cc317c3a369c286f74df");
        _s[29] = luaj.a.w.k("ScKit-3ef2f100e2ce4ff42a894924c18cc35f89f87e712287fc7c56fd00e9b14578a0");
        _s[30] = luaj.a.w.k("ScKit-7eff3c194e8f4ed3768c874e968ae07dee6de4f49ff16d34c481da84cf8b86b3");
        _s[31] = luaj.a.w.k("ScKit-84fc0f5c90c42e7f1307a85fcb7e8966");
        _s[32] = luaj.a.w.k("ScKit-fc6e1dabde611bce23ec6109c850b630");
        _s[33] = luaj.a.w.k("ScKit-151db24cf9768ea68638a13ca7fd5dbe27edb4eb137aa214768b0a804e4d085e");
        strings = _s;
    }

    /**
     * Separates several values in one input and, as a leading character, marks an input read as
     * 16-bit characters rather than a number.
     */
    private static final char SEMICOLON = ';';
    /**
     * Built again by every completed load; onClick(View) dismisses it after a successful apply.
     */
    private AlertDialog dialog;
    /**
     * Created in load and read by every click handler, so those handlers depend on load having
     * reached the panel step.
     */
    private ServerSettingsPanel editorPanel;
    /**
     * Set by load to 1 for a RangeList selection, 2 for a LongObjectMap, 3 for a boolean flag
     * array, or 0 if not yet known; writeEntry may reset it from the current tab.
     */
    private int sourceType;
    /**
     * Items of a group edit. Null means not gathered yet; it is kept across calls to load so a
     * chooser step does not read the selection again.
     */
    private List<NumericValue> items;
    /**
     * True while the dialog applies one input to several items; load clears it when filtering
     * leaves a single item, turning the group into a single edit.
     */
    private boolean creating;
    /**
     * True when the item being edited is a duplicate of a saved-list entry of the same normalized
     * type, so saving replaces that entry.
     */
    private boolean reusingExisting;
    /**
     * Read only for its withAddress flag when the neutral button opens the address.
     */
    final EditorListener listener;
    /**
     * Nonzero once a key has been chosen for a flag-array selection; each flagged address is built
     * with it, and 0 makes load open the key chooser first.
     */
    int groupKey;
    /**
     * Type picked in the type chooser; 0 makes load open that chooser, and any other value removes
     * items of other types.
     */
    int filterType;

    /**
     * Starts with no items and no picks; dialog and editorPanel stay null until load builds them.
     */
    EntryEditDialog(EditorListener editorListener) {
        this.listener = editorListener;
        this.reusingExisting = false;
        this.sourceType = 0;
        this.items = null;
        this.groupKey = 0;
        this.filterType = 0;
    }

    /**
     * -1 is DialogInterface.BUTTON_POSITIVE. The panel's path field and this object go to the
     * helper, which handles the press in onClick(View). That method dismisses the dialog itself
     * only when the input applied, so an input that fails to parse leaves the dialog open with the
     * error shown.
     */
    @Override
    public void onShow(DialogInterface dialogInterface) {
        Tools.setButtonListener(dialogInterface, -1, null, this, editorPanel.getPathField());
    }

    /**
     * Drops gathered items and earlier chooser picks, so load reads a fresh selection or opens the
     * given value by itself. A null value starts a group edit.
     */
    void init(NumericValue numericValue) {
        items = null;
        groupKey = 0;
        filterType = 0;
        sourceType = 0;
        load(numericValue);
    }

    /**
     * A null argument starts a group edit over the current selection; a non-null one edits that
     * single value. load returns early after a toast when nothing is selected or nothing is left
     * after filtering. It also returns after opening a chooser. The choice listeners receive this
     * object, and a later call made with items kept and a pick set goes past that step.
     */
    void load(NumericValue selected) {
        creating = false;
        reusingExisting = false;

        // Ends as the number of items shown in the group-edit title; it is not used for a single
        // edit.
        int itemCount = 0;
        if (selected == null) {
            creating = true;
            Object sourceObj = MainService.instance.getSelection();
            // An empty selection stops here, before any chooser opens.
            if (Tools.getCount(sourceObj) == 0) {
                Tools.showToast(2131165500);
                return;
            }
            if (items == null) {
                items = new ArrayList<NumericValue>();
                // For a flag array, the items can only be built once a group key is known, because
                // the key is part of every NumericValue.
                if (sourceObj instanceof boolean[]) {
                    sourceType = 3;
                    if (groupKey == 0) {
                        // items goes back to null so that the call after the key is chosen gathers
                        // the flagged addresses again, this time with the key.
                        items = null;
                        SparseIntArray imageNameCounts = new SparseIntArray();
                        // computeFlags fills imageNameCounts with one count per key and returns
                        // the combined key bits, which limit the names the chooser offers.
                        int imageNames = MainService.instance.memoryAdapter.computeFlags((boolean[]) sourceObj, imageNameCounts);
                        ResourceStringMap imageNameMap = NumericValue.getFilteredNames(imageNames);
                        new ItemChooserListener(imageNameMap, imageNameCounts, strings[26], ResourceStrings.getString2(2131165423), new SingleChoiceListener(this));
                        return;
                    } else {
                        MemoryViewAdapter adapter = MainService.instance.memoryAdapter;
                        boolean[] sourceFlags = (boolean[]) sourceObj;
                        int selectedEnd = sourceFlags.length - 1;
                        for (int i = 1; i < selectedEnd; i++) {
                            if (sourceFlags[i]) {
                                // Each set flag gives an address through getAddressAt. Only
                                // aligned values are kept, and their current value is read from
                                // memory.
                                NumericValue numericValue2 = new NumericValue(adapter.getAddressAt(i), 0L, groupKey);
                                if (numericValue2.isAligned()) {
                                    numericValue2.value = MainService.instance.readValue(numericValue2.bits, numericValue2.type);
                                    items.add(numericValue2);
                                }
                            }
                        }
                        // The key has been used, so the next fresh gathering asks for one again.
                        groupKey = 0;
                    }
                } else if (sourceObj instanceof LongObjectMap) {
                    sourceType = 2;
                    LongObjectMap markers = (LongObjectMap) sourceObj;
                    itemCount = markers.getSize();
                    for (int i = 0; i < itemCount; i++) {
                        // Only entries whose flag is set join the edit; the same applies to the
                        // range list below.
                        if (markers.flagAt(i)) {
                            NumericValue numericValue3 = (NumericValue) markers.valueAt(i);
                            items.add(numericValue3);
                        }
                    }
                } else if (sourceObj instanceof RangeList) {
                    sourceType = 1;
                    RangeList rangeList = (RangeList) sourceObj;
                    itemCount = rangeList.getSize();
                    for (int i = 0; i < itemCount; i++) {
                        if (rangeList.getFlag(i)) {
                            NumericValue numericValue3 = rangeList.get(i, null);
                            items.add(numericValue3);
                        }
                    }
                } else {
                    // Any other selection container is rejected, so sourceType only ever holds one
                    // of the three values set above.
                    throw new IllegalArgumentException(strings[28] + sourceObj);
                }
            }
            if (items != null) {
                itemCount = items.size();
                // For example, a flag array whose flagged addresses are all unaligned ends here
                // with an empty list.
                if (itemCount == 0) {
                    Tools.showToast(2131165500);
                    Logger.logInfo(strings[27]);
                    return;
                }
                // Counts items per type and ORs the type bits together, so the chooser lists only
                // types that are present. For example, items of types 4, 4 and 16 give counts
                // {4:2, 16:1} and flags 20.
                if (filterType == 0) {
                    SparseIntArray typeCounts = new SparseIntArray();
                    int typeFlags = 0;
                    for (NumericValue numericValue4 : items) {
                        int numericValue42 = numericValue4.type;
                        typeCounts.put(numericValue42, typeCounts.get(numericValue42) + 1);
                        typeFlags |= numericValue42;
                    }
                    ResourceStringMap typeMap = NumericValue.getFilteredNames(typeFlags);
                    new ItemChooserListener(typeMap, typeCounts, strings[26], ResourceStrings.getString2(2131165423), new ChoiceListener(this));
                    return;
                }
                // Removes non-matching items in place; after a removal the index steps back so the
                // item shifted into the slot is checked too. For example, types [4, 16, 4] with
                // filter 4 keep index 0, remove index 1, then check the shifted 4 at index 1,
                // leaving [4, 4].
                itemCount = 0;
                while (itemCount < items.size()) {
                    if (((NumericValue) items.get(itemCount)).type != filterType) {
                        items.remove(itemCount);
                        itemCount--;
                    }
                    itemCount++;
                }
                // The pick is used, so the next group edit asks for a type again.
                filterType = 0;
                if (items.size() == 0) {
                    Tools.showToast(2131165502);
                    Logger.logInfo(strings[29] + filterType);
                    return;
                }
                // The first remaining item serves as the template that the editor shows.
                NumericValue selected2 = ((NumericValue) items.get(0)).copy();
                itemCount = items.size();
                // A single matching item falls through to the single-edit path below, which looks
                // for a saved entry at its address.
                if (itemCount == 1) {
                    creating = false;
                }
                selected = selected2;
            } else {
                itemCount = 0;
            }
            if (selected == null) {
                throw new NullPointerException(strings[30]);
            }
        }
        // Single-edit path, for an explicit value or a group filtered down to one item.
        if (!creating) {
            // Edit the saved copy of this address when one of the same type exists.
            Record savedEntry = MainService.instance.savedList.findByAddress(selected.bits);
            // The saved entry is reused only when its normalized type matches. Otherwise the item
            // is wrapped in a new Record and edited as unsaved.
            if (savedEntry == null || savedEntry.getNormalizedType() != selected.getNormalizedType()) {
                // Wrapping the value in a Record gives the panel an editable entry even when
                // nothing is saved at that address.
                selected = new Record(selected);
            } else {
                // The saved entry is duplicated, and it takes the current value from the selected
                // item.
                Record entry = savedEntry.duplicate();
                entry.value = selected.value;
                reusingExisting = true;
                selected = entry;
            }
        }
        if (creating) {
            // A group edit shows the template with its normalized type, because the chooser picked
            // items by type.
            selected.type = selected.getNormalizedType();
        }
        // Panel mode: 2 for a group edit, 0 when reusing a saved entry, 1 for an item not yet
        // saved.
        editorPanel = new ServerSettingsPanel((creating ? 2 : (reusingExisting ? 0 : 1)), selected);
        if (creating) {
            String lastInput = AddressDialog.lastInput;
            // The last address-dialog input is offered again only for range-list selections;
            // otherwise the template's own text fills the field.
            if (lastInput == null || sourceType != 1) {
                lastInput = selected.getTrimmedText();
            }
            editorPanel.setPath(lastInput);
            editorPanel.setRowClickListener(this);
        } else if (reusingExisting) {
            editorPanel.checkAutoBox();
        }

        CharSequence description = selected.getDescription();
        // A group title shows the item count and description, and a single-edit title shows the
        // hex value; the description part is then highlighted to the display width.
        SpannableString editorTitle = new SpannableString(creating ? Tools.format(ResourceStrings.getString2(2131165504), itemCount, description) : Tools.format(ResourceStrings.getString2(2131165503), selected.getHexValue(), description));
        editorPanel.setTitle(Tools.highlight(editorTitle, description, selected.getDisplayWidth()));
        // The negative button has no listener, so it only closes the dialog.
        dialog = DialogHelper.createDefaultBuilder().setView(editorPanel.getKeyboardView()).setPositiveButton(ResourceStrings.getString2(2131165339), this).setNegativeButton(ResourceStrings.getString2(2131165340), null).create();
        // The neutral button (-3) exists only for a single edit, and onClick(DialogInterface)
        // handles it.
        if (!creating) {
            dialog.setButton(-3, ResourceStrings.getString2(2131165325), this);
        }
        DialogHelper.addShowListener(dialog, this);
        DialogHelper.addDismissListener(dialog, this);
        DialogHelper.bindEditText(dialog, editorPanel.getPathField());
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the neutral button does anything here. It opens the edited address, passing the
        // address as a Long only when listener.withAddress is set, and labels the request with the
        // descriptor's text.
        if (which == -3 && !creating) {
            NumericValue numericValue = editorPanel.getDescriptor();
            MainService.instance.openAddress(listener.withAddress ? Long.valueOf(numericValue.bits) : null, numericValue.getHexValue(), new StringBuilder(String.valueOf(Tools.getString(2131165773))).append(strings[31]).append(numericValue).append(')').toString());
        }
    }

    // Fills the input with the selected items in the format of the pressed button.
    private boolean exportSelection(View view) {
        // Returns true when the view id matched one of the export formats, which tells
        // onClick(View) to stop before applying anything. For any other id the input is left as it
        // was.
        StringBuilder builder2 = null;
        switch (view.getId()) {
            // Joins the trimmed text of every item with ';'. For example, items showing 1, 2 and 3
            // give "1;2;3", which the apply path later splits and hands back to the items in turn.
            case 2131427577: {
                StringBuilder builder = new StringBuilder();
                int itemCount = items.size();
                for (int i = 0; i < itemCount; i++) {
                    NumericValue numericValue = (NumericValue) items.get(i);
                    if (i != 0) {
                        builder.append(SEMICOLON);
                    }
                    builder.append(numericValue.getTrimmedText());
                }
                builder2 = builder;
                break;
            }
            case 2131427578:
            case 2131427579: {
                StringBuilder builder3 = new StringBuilder();
                int selectedId = view.getId();
                // The first id starts the text with ':' (char 58) and always reads the items as
                // bytes. The second starts it with ';', which the apply path reads as a character
                // string for 16- and 32-bit types.
                boolean includeUtf8 = selectedId == 2131427578;
                builder3.append((char) (includeUtf8 ? 58 : SEMICOLON));
                // The ':' form, or a byte type (1), collects one byte per item. Type 2 collects
                // one char per item, and type 4 collects two chars per item with the low half
                // first.
                if (includeUtf8 || editorPanel.getDescriptor().type == 1) {
                    int itemCount = 0;
                    long prevAddr = 0;
                    itemCount = items.size();
                    byte[] buffer = new byte[itemCount];
                    for (int i = 0; i < itemCount; i++) {
                        NumericValue numericValue2 = (NumericValue) items.get(i);
                        // Items are taken in list order only while their addresses are
                        // consecutive; the first gap ends the run. prevAddr 0 lets the first item
                        // in. For example, addresses 0x100, 0x101, 0x103 give a count of 2, so
                        // only two bytes go into the string.
                        if (prevAddr == 0 || 1 + prevAddr == numericValue2.bits) {
                            prevAddr = numericValue2.bits;
                            buffer[i] = (byte) ((int) numericValue2.value);
                        } else {
                            itemCount = i;
                            break;
                        }
                    }
                    // getCharset gets true for the ';' form and false for the ':' form, so the two
                    // buttons decode the same bytes with different charsets.
                    builder3.append(new String(buffer, 0, itemCount, Charsets.getCharset(!includeUtf8)));
                } else if (editorPanel.getDescriptor().type == 2) {
                    int itemCount = 0;
                    long prevAddr = 0;
                    itemCount = items.size();
                    char[] buffer = new char[itemCount];
                    for (int i = 0; i < itemCount; i++) {
                        NumericValue numericValue2 = (NumericValue) items.get(i);
                        // A 16-bit item has to sit 2 bytes after the previous one to continue the
                        // run.
                        if (prevAddr == 0 || 2 + prevAddr == numericValue2.bits) {
                            prevAddr = numericValue2.bits;
                            buffer[i] = (char) ((int) numericValue2.value);
                        } else {
                            itemCount = i;
                            break;
                        }
                    }
                    builder3.append(new String(buffer, 0, itemCount));
                } else if (editorPanel.getDescriptor().type == 4) {
                    int itemCount = 0;
                    long prevAddr = 0;
                    itemCount = items.size();
                    char[] buffer = new char[itemCount * 2];
                    for (int i = 0; i < itemCount; i++) {
                        NumericValue numericValue2 = (NumericValue) items.get(i);
                        if (prevAddr == 0 || 4 + prevAddr == numericValue2.bits) {
                            prevAddr = numericValue2.bits;
                            // For example, a value of 0x00420041 stores 'A' from the low 16 bits,
                            // then 'B' from the high 16 bits.
                            buffer[i * 2] = (char) ((int) numericValue2.value);
                            buffer[(i * 2) + 1] = (char) ((int) (numericValue2.value >> 16));
                        } else {
                            itemCount = i;
                            break;
                        }
                    }
                    builder3.append(new String(buffer, 0, itemCount * 2));
                }
                builder2 = builder3;
                break;
            }
            // Writes 'h' followed by a space and two hex digits for each consecutive byte. For
            // example, byte values 0x12 and 0x34 give "h 12 34".
            case 2131427580: {
                StringBuilder builder4 = new StringBuilder();
                builder4.append('h');
                int itemCount = 0;
                long prevAddr = 0;
                itemCount = items.size();
                char[] queryChars = ByteFormatter.hexDigits;
                int i = 0;
                while (i < itemCount) {
                    NumericValue numericValue3 = (NumericValue) items.get(i);
                    if (prevAddr == 0 || 1 + prevAddr == numericValue3.bits) {
                        prevAddr = numericValue3.bits;
                        builder4.append(' ');
                        int hexValue = (int) numericValue3.value;
                        // High nibble first, then low nibble; only the lowest 8 bits of the value
                        // are used.
                        builder4.append(queryChars[(hexValue & 240) >> 4]);
                        builder4.append(queryChars[hexValue & 15]);
                        i++;
                    } else {
                        break;
                    }
                }
                builder2 = builder4;
                break;
            }
            case 2131427581:
            case 2131427582:
            // These three ids share one byte collection and differ only in the two flags passed to
            // appendBytes: ids ...581 and ...583 set the first flag, and ids ...582 and ...583 set
            // the second.
            case 2131427583: {
                StringBuilder builder5 = new StringBuilder();
                builder5.append('Q');
                builder5.append(' ');
                int formatId = view.getId();
                int itemCount = 0;
                long prevAddr = 0;
                itemCount = items.size();
                byte[] bytesArray = new byte[itemCount];
                int index = 0;
                // After the loop, index is the length of the consecutive run starting at the first
                // item, and it bounds the bytes handed to appendBytes.
                while (true) {
                    if (index >= itemCount) {
                        index = itemCount;
                        break;
                    }
                    NumericValue numericValue4 = (NumericValue) items.get(index);
                    if (prevAddr == 0 || 1 + prevAddr == numericValue4.bits) {
                        prevAddr = numericValue4.bits;
                        bytesArray[index] = (byte) ((int) numericValue4.value);
                        index++;
                    } else {
                        break;
                    }
                }
                ByteFormatter.appendBytes(builder5, 0, bytesArray, index, formatId == 2131427581 || formatId == 2131427583, formatId == 2131427582 || formatId == 2131427583, null);
                builder2 = builder5;
                break;
            }
            default:
                break;
        }
        if (builder2 != null) {
            editorPanel.setPath(builder2.toString());
        }
        return builder2 != null;
    }

    @Override
    public void onClick(View view) {
        // A null view, or one tagged with a ToolbarAction, restarts as a new group edit over the
        // current selection instead of applying the input.
        if (view != null && !(view.getTag() instanceof ToolbarAction)) {
            try {
                if (creating) {
                    // In a group edit, the export buttons only refill the input. Any other press
                    // parses the input and applies it to every item.
                    if (!exportSelection(view)) {
                        try {
                            // The field is first evaluated as an expression, then parsed as an
                            // address. A parsed address gives the count later passed to setType
                            // and the text used as the value; otherwise the whole evaluated string
                            // is the value with count 0.
                            String str = ExpressionInputDialog.evaluate(editorPanel.getPath());
                            ParsedAddress address = AddressDialog.parseAddress(str, false);
                            int typeValue = address == null ? 0 : address.count;
                            String text = address == null ? str : address.text;
                            // Together with the per-item saved check below, this decides which
                            // built entries are added to the saved list.
                            boolean boxChecked = editorPanel.hasChanges();
                            String convertString = ExpressionInputDialog.evaluate(editorPanel.getSecondary());
                            int itemCount = items.size();
                            boolean checked = editorPanel.isBoxChecked();
                            int editorType = editorPanel.getDescriptor().type;
                            byte[] inputBytes = null;
                            char[] inputChars = null;
                            String[] inputTexts = null;
                            // Picks one way to read the input. Bytes are used for a byte type with
                            // a prefixed text. 16-bit chars are used for types with bit 2 or 4 set
                            // when the text is prefixed and starts with ';'. A list of values is
                            // used when the text contains ';'. Otherwise the text is one value for
                            // every item.
                            if (editorType == 1 && Charsets.isPrefixed(text)) {
                                inputBytes = Charsets.toBytes((CharSequence) text);
                            } else if ((editorType & 6) != 0 && Charsets.isPrefixed(text) && text.charAt(0) == SEMICOLON) {
                                inputChars = text.substring(1).toCharArray();
                            } else if (text.indexOf(SEMICOLON) != -1) {
                                inputTexts = text.split(strings[32]);
                                // An empty split result falls back to treating the text as a
                                // single value.
                                if (inputTexts.length == 0) {
                                    inputTexts = null;
                                }
                            }
                            SavedListAdapter adapter = MainService.instance.savedList;
                            NumericValue parsed = null;
                            // One cache slot per split value, so each distinct text is parsed once
                            // however many items reuse it.
                            NumericValue[] parsedTexts = inputTexts == null ? null : new NumericValue[inputTexts.length];
                            int position = 0;
                            long prevAddr = 0L;
                            ValueHolder holder = null;
                            int operandIndex = 0;
                            for (int index = 0; index < itemCount; index++) {
                                NumericValue entryValue = (NumericValue) items.get(index);
                                Record savedEntry = MainService.instance.savedList.findByAddress(entryValue.bits);
                                // Uses the same rule as load: an address counts as saved only when
                                // the saved entry has the same normalized type.
                                boolean isSaved = savedEntry != null && savedEntry.getNormalizedType() == entryValue.getNormalizedType();
                                Record newEntry = editorPanel.buildSettings(entryValue);
                                // When the panel box is unchecked, no value or type is written,
                                // and each entry keeps what buildSettings gave it.
                                if (checked) {
                                    if (inputBytes != null) {
                                        // Consecutive byte addresses take the next byte of the input.
                                        int byteIndex = prevAddr + 1L != entryValue.bits ? 0 : position;
                                        // For example, two input bytes applied to addresses 0x10,
                                        // 0x11 and 0x12 give the values b0, b1 and 0. The first
                                        // address does not follow prevAddr 0, so it starts at byte
                                        // 0, and past the end the value is 0. Masking with 0xff
                                        // keeps each byte unsigned.
                                        prevAddr = entryValue.bits;
                                        long byteValue;
                                        if (byteIndex < inputBytes.length) {
                                            position = byteIndex + 1;
                                            byteValue = 0xffL & inputBytes[byteIndex];
                                        } else {
                                            byteValue = 0L;
                                            position = byteIndex;
                                        }
                                        newEntry.value = byteValue;
                                    } else if (inputChars != null) {
                                        boolean isStringType = entryValue.type == 2;
                                        int stepSize;
                                        if (isStringType) {
                                            stepSize = 2;
                                        } else {
                                            stepSize = 4;
                                        }
                                        // 16-bit items step by 2 and others by 4; an item that is
                                        // not adjacent to the previous one starts again at the
                                        // first char.
                                        if (stepSize + prevAddr != entryValue.bits) {
                                            position = 0;
                                        }
                                        prevAddr = entryValue.bits;
                                        int nextIndex;
                                        long lowValue;
                                        if (position < inputChars.length) {
                                            nextIndex = position + 1;
                                            lowValue = 0xffffL & inputChars[position];
                                        } else {
                                            lowValue = 0L;
                                            nextIndex = position;
                                        }
                                        newEntry.value = lowValue;
                                        // A 32-bit item takes a second char as its high 16 bits.
                                        // For example, "ABC" over addresses 0x20 and 0x24 gives
                                        // ('B'<<16)|'A', then 'C' with a zero high half, because
                                        // the input has run out.
                                        if (!isStringType) {
                                            long current = newEntry.value;
                                            long highValue;
                                            if (nextIndex < inputChars.length) {
                                                position = nextIndex + 1;
                                                highValue = (0xffffL & inputChars[nextIndex]) << 16;
                                            } else {
                                                highValue = 0L;
                                                position = nextIndex;
                                            }
                                            newEntry.value = highValue | current;
                                        } else {
                                            position = nextIndex;
                                        }
                                    } else {
                                        // A single value is parsed once, using the first item's
                                        // type and address, and then reused for every item.
                                        if (inputTexts == null) {
                                            if (parsed == null) {
                                                parsed = NumericValue.parseNumber(null, text, newEntry.type, 2131165391, entryValue.bits);
                                            }
                                        } else {
                                            // Values separated by ';' are applied to the items in turn.
                                            position = index % inputTexts.length;
                                            // For example, three values over five items give slots
                                            // 0, 1, 2, 0, 1.
                                            text = inputTexts[position];
                                            parsed = parsedTexts[position];
                                            if (parsed == null) {
                                                parsed = NumericValue.parseNumber(null, text, newEntry.type, 2131165391, entryValue.bits);
                                                parsedTexts[position] = parsed;
                                            }
                                        }
                                        long entryAddress = entryValue.bits;
                                        // operandIndex counts the applied items from 1. holder is
                                        // passed back into each call, so applyOperand can carry
                                        // state from one item to the next.
                                        operandIndex++;
                                        holder = newEntry.applyOperand(holder, parsed, text, entryAddress, convertString, operandIndex);
                                    }
                                    newEntry.setType(typeValue);
                                }
                                // Entries are added when the panel reports changes or when the
                                // address is already saved with the same type.
                                if (boxChecked || isSaved) {
                                    adapter.addItem(newEntry, (byte) 0, false);
                                }
                            }
                            // The list and views are refreshed once after all items are processed,
                            // not once per item.
                            adapter.notifyDataSetChanged();
                            MainService.instance.refreshViews();
                            Tools.dismiss((DialogInterface) dialog);
                            // The input is remembered only for range-list selections that were
                            // filled from a byte or char string, and only when an earlier input is
                            // already stored.
                            if (AddressDialog.lastInput != null && sourceType == 1 && (inputBytes != null || inputChars != null)) {
                                AddressDialog.lastInput = str;
                            }
                            // false keeps the sourceType set by load instead of deriving it from
                            // the current tab.
                            writeEntry(false, boxChecked, str);
                            return;
                        } catch (NumberFormatException numberFormatException) {
                            ExpressionInputDialog.showError(numberFormatException, editorPanel.getPathField());
                        } catch (Throwable th) {
                            Logger.logWarnError(strings[33], th);
                        }
                    }
                } else {
                    // Single edit: the panel builds one Record, which takes the parsed address
                    // text and count in the same way as the group path.
                    String text = ExpressionInputDialog.evaluate(editorPanel.getPath());
                    ParsedAddress address = AddressDialog.parseAddress(text, false);
                    int typeValue = address == null ? 0 : address.count;
                    String addrText = address == null ? text : address.text;
                    Record entry = editorPanel.buildSetting();
                    entry.setText(addrText);
                    entry.setType(typeValue);
                    boolean changed = editorPanel.hasChanges();
                    // Writes the entry to the saved list only when something changed, or when it
                    // replaces an existing saved entry.
                    if (changed || reusingExisting) {
                        MainService.instance.savedList.putItem(entry);
                    }
                    Tools.dismiss((DialogInterface) dialog);
                    writeEntry(true, changed, addrText);
                    MainService.instance.refreshViews();
                }
            } catch (NumberFormatException numberFormatException) {
                ExpressionInputDialog.showError(numberFormatException, editorPanel.getPathField());
            } catch (Throwable th) {
                Logger.logWarnError(strings[33], th);
            }
        } else {
            init(null);
        }
    }

    /**
     * Appends text from the string table and the edited record to MainService.instance.logWriter,
     * and does nothing when no writer is open. listSource is true for single edits. In that case
     * the current tab decides the source: tab 1 with exactly one result gives 1, tab 2 with
     * exactly one saved item gives 2, and anything else writes nothing. Only sources 1 and 2 are
     * written; a flag-array group edit (3) writes nothing.
     */
    private void writeEntry(boolean listSource, boolean entryKept, String fallbackText) {
        if (listSource) {
            int queryResult = MainService.instance.getCurrentTab();
            if (queryResult == 1 && MainService.instance.resultCount == 1L) {
                sourceType = 1;
            } else if (queryResult != 2 || MainService.instance.savedList.getCount() != 1) {
                return;
            } else {
                sourceType = 2;
            }
        }
        if (sourceType == 1 || sourceType == 2) {
            LogStream hFile = MainService.instance.logWriter;
            if (hFile == null) {
                return;
            }
            Record entry = editorPanel.buildSetting();
            String text;
            // A range-list source whose entry was not kept gets the shorter form; a saved-list
            // source, or a kept entry, gets the full form with freeze details.
            if (sourceType != 2 && !entryKept) {
                hFile.write(strings[21]);
                SpeedConfig.save(hFile, true);
                // Bit 30 of the type selects a longer form and is cleared before writeFlagged, so
                // the written type leaves it out. For example, 0x40000004 is written as 4;
                // -1073741825 equals ~0x40000000.
                if ((entry.type & 0x40000000) == 1073741824) {
                    entry.type &= -1073741825;
                    hFile.write(strings[1]);
                    SpeedConfig.save(hFile, true);
                    hFile.write(strings[2]);
                    hFile.write(strings[3]);
                    HtmlWriter.writeFlagged(hFile, hFile.context.format, entry.type);
                    hFile.write(strings[4]);
                    hFile.write(strings[5]);
                    hFile.write(strings[6]);
                    HtmlWriter.writeEncoded(hFile, fallbackText);
                    hFile.write(strings[7]);
                    hFile.write(strings[12]);
                    hFile.write(strings[13]);
                    hFile.write(strings[22]);
                    hFile.write(strings[15]);
                } else {
                    hFile.write(strings[23]);
                    HtmlWriter.writeEncoded(hFile, fallbackText);
                    hFile.write(strings[24]);
                    HtmlWriter.writeFlagged(hFile, hFile.context.format, entry.type);
                    hFile.write(strings[25]);
                }
            } else {
                hFile.write(strings[0]);
                // The two sources differ here only in the text written between the fixed parts.
                if (sourceType == 1) {
                    SpeedConfig.save(hFile, true);
                } else {
                    hFile.write(strings[16]);
                }
                hFile.write(strings[1]);
                if (sourceType == 1) {
                    SpeedConfig.save(hFile, true);
                } else {
                    hFile.write(strings[16]);
                }
                hFile.write(strings[2]);
                hFile.write(strings[3]);
                HtmlWriter.writeFlagged(hFile, hFile.context.format, entry.type);
                hFile.write(strings[4]);
                hFile.write(strings[5]);
                // The same bit-30 flag is cleared here, and its only effect in this form is one
                // extra string before the value text.
                if ((entry.type & 0x40000000) == 1073741824) {
                    entry.type &= -1073741825;
                    hFile.write(strings[6]);
                }
                HtmlWriter.writeEncoded(hFile, fallbackText);
                hFile.write(strings[7]);
                // Freeze details are written for every saved-list source, but for a range-list
                // source only when the entry is frozen.
                if (sourceType == 2 || entry.freeze) {
                    hFile.write(strings[8]);
                    hFile.write(Boolean.toString(entry.freeze));
                    hFile.write(strings[7]);
                    if (sourceType == 2 || entry.freezeType != 0) {
                        // Freeze types 0 to 3 map to fixed table strings, and any other type is
                        // written as its number.
                        switch (entry.freezeType) {
                            case 0:
                                text = strings[17];
                                break;
                            case 1:
                                text = strings[18];
                                break;
                            case 2:
                                text = strings[19];
                                break;
                            case 3:
                                text = strings[20];
                                break;
                            default:
                                text = Integer.toString(entry.freezeType);
                                break;
                        }
                        hFile.write(strings[9]);
                        hFile.write(text);
                        hFile.write(strings[7]);
                        // Freeze type 3 also writes both formatted forms of the value, one from
                        // formatValue(true) and one from formatValue(false).
                        if (entry.freezeType == 3) {
                            hFile.write(strings[10]);
                            HtmlWriter.writeEncoded(hFile, entry.formatValue(true));
                            hFile.write(strings[7]);
                            hFile.write(strings[11]);
                            HtmlWriter.writeEncoded(hFile, entry.formatValue(false));
                            hFile.write(strings[7]);
                        }
                    }
                }
                hFile.write(strings[12]);
                hFile.write(strings[13]);
                hFile.write(strings[14]);
                hFile.write(strings[15]);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NumericValue numericValue;
        Object selectedItem = parent.getItemAtPosition(position);
        // An address pair opens its low address directly and does not open the editor.
        if (selectedItem instanceof LongPair) {
            MainService.instance.openAddress(Long.valueOf(((LongPair) selectedItem).getLow()), ((LongPair) selectedItem).toHex(), Tools.getString(2131165775));
            return;
        }
        if (selectedItem instanceof NumericValue) {
            numericValue = (NumericValue) selectedItem;
        } else {
            numericValue = null;
        }
        if (numericValue != null) {
            // On that list id, the editor first asks for a type unless flag 1024 is set and the
            // value has exactly one type bit. For example, with the flag set, type 4 opens the
            // editor at once, but type 20 (two bits) shows the chooser.
            if (parent.getId() == 2131427560 && ((Config.flags & 1024) == 0 || Integer.bitCount(numericValue.type) != 1)) {
                // Names are filtered by the mask 127 together with the value's address; the chosen
                // item goes to ItemSelectListener along with this dialog and the value.
                ResourceStringMap stringMap = NumericValue.filterNames(127, numericValue.bits);
                new ItemChooserListener(stringMap, strings[26], ResourceStrings.getString2(2131165423), new ItemSelectListener(this, numericValue));
            } else {
                init(numericValue);
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Any Throwable from the panel call is logged, so it does not propagate out of the dismiss
        // callback.
        try {
            editorPanel.getPanelView();
        } catch (Throwable th) {
            Logger.logError(th);
        }
    }
}
