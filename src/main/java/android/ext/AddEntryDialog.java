/*
 * Lets the user type an offset, shows how many selected results it would misalign, and on confirm
 * adds shifted copies of those results to the saved list. A call to onClick(View) with a null view
 * or a BaseItem-tagged one builds the dialog and counts the selection by record size and by the
 * low two bits of each record's bits field. A later call from the positive button applies the
 * offset. readInputValue serves both paths: refreshSummary calls it on every text, checkbox or
 * spinner change without history, and the apply path calls it with history.
 */
package android.ext;

import android.app.AlertDialog;
import android.collection.LongObjectMap;
import android.content.DialogInterface;
import android.fix.TextView;
import android.fix.ViewInflater;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Arrays;

// Dialog that adds an offset to the current results and puts the shifted copies into the saved list.
class AddEntryDialog implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener, DialogInterface.OnShowListener, TextWatcher, View.OnClickListener, CompoundButton.OnCheckedChangeListener, android.widget.AdapterView.OnItemSelectedListener {
    /**
     * Built in the setup branch of onClick(View) and passed to Tools.dismiss after a successful
     * apply.
     */
    private AlertDialog dialog;

    /**
     * Stays null until the setup branch runs. refreshSummary and onDismiss test for that, and the
     * apply path skips its work while it is null.
     */
    private EditText editText;
    private TextView summaryView;
    private CheckBox primaryBox;
    private CheckBox rememberBox;
    private SystemSpinnerType filterSpinner;

    /**
     * Hex string given to the constructor. When it is non-null, input is read in base 16 and this
     * value is subtracted from it, and the remember box is hidden. The last input is then neither
     * restored nor kept.
     */
    private final String baseValue;
    /**
     * Shared by all instances: the last trimmed input and remember state, saved on dismiss in
     * non-base mode and restored when the next such dialog is built.
     */
    private static String lastText;
    private static boolean lastRemembered;

    /**
     * Selected records counted by getSize(): index 0 for size 1, index 1 for size 2, index 2 for
     * any other size. It is filled when the dialog is built.
     */
    private final int[] countsByKind = new int[3];
    /**
     * Selected records counted by the low two bits of their bits field, 0 to 3. Used for the
     * summary when a type filter is chosen.
     */
    private final int[] countsByBits = new int[4];

    AddEntryDialog(String base) {
        baseValue = base;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int button) {
        // Refreshes the summary first, then routes the positive button into onClick(View) with
        // that button as the view. The button's tag then selects the apply path.
        refreshSummary();
        if (button == AlertDialog.BUTTON_POSITIVE) {
            AddEntryDialog.this.onClick(((AlertDialog) dialogInterface).getButton(button));
        }
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // Hands the positive button, this listener and editText to Tools.setButtonListener once
        // the dialog is shown.
        Tools.setButtonListener(dialogInterface, AlertDialog.BUTTON_POSITIVE, null, this, editText);
    }

    @Override
    public void onClick(View v) {
        var entries = MainService.instance.getSelection();
        // An empty selection only shows a toast. A selection that is not a LongObjectMap does
        // nothing at all.
        if (Tools.getCount(entries) == 0) {
            Tools.showToast(R.string.serviceIsInterruptedOrNoResults);
        } else if (entries instanceof LongObjectMap) {
            // A non-null view without a BaseItem tag, such as the positive button, applies the
            // offset. A null view or a BaseItem-tagged one builds the dialog instead.
            if (v != null && !(v.getTag() instanceof BaseItem)) {
                try {
                    if (editText != null) {
                        // Reads the offset with history saving on. A NumberFormatException here
                        // skips the dismiss below, so the dialog stays open with the error shown
                        // on editText.
                        var additionalValue = AddEntryDialog.this.readInputValue(true);
                        var entryList = new ArrayList<Record>();

                        LongObjectMap all = (LongObjectMap) entries;
                        int size = all.getSize();
                        for (int i = 0; i < size; i++) {
                            // Only entries whose flag is set are taken, each as a duplicate, so
                            // the selection itself is not changed.
                            if (all.flagAt(i)) {
                                Record r = (Record) all.valueAt(i);
                                if (r instanceof Record)
                                    entryList.add(r.duplicate());
                            }
                        }

                        MainService.instance.selectTab(0);

                        boolean asPrimary = primaryBox.isChecked();
                        var saved = MainService.instance.savedList;
                        // Without the primary option, the collected duplicates are removed from
                        // the saved list before their shifted copies are added.
                        if (!asPrimary)
                            saved.remove(entryList);

                        int filterType = filterSpinner.getSelected();
                        for (var rec : entryList) {
                            // A second duplicate is shifted, so entryList keeps the unshifted
                            // values that were passed to remove.
                            var copy = rec.duplicate();
                            if (asPrimary)
                                copy.name = copy.getName()
                                        + decodedStrings[14];

                            // 127 is the spinner's initial selection. While it stays selected,
                            // each copy keeps its own type.
                            if (filterType != 127)
                                copy.type = filterType;

                            // Shifts the copy by the offset; for example, bits 0x1000 with offset
                            // 6 becomes 0x1006.
                            copy.bits += additionalValue;

                            // A copy left unaligned by the shift gets its type recomputed from the
                            // new bits by Bits.computeFlags.
                            if (!copy.isAligned())
                                copy.type = Bits.computeFlags(copy.bits, true);

                            saved.addItem(copy, (byte) 1, false);
                        }
                        // The list is refreshed once, after all copies are added, rather than per
                        // item.
                        saved.notifyDataSetChanged();
                        saved.update();

                        var log = MainService.instance.logWriter;
                        if (log != null) {
                            log.write(decodedStrings[2]);
                            log.write(asPrimary ? decodedStrings[3] : decodedStrings[15]);
                            log.write(decodedStrings[4]);
                            log.write(decodedStrings[5]);
                            log.write(decodedStrings[6]);
                            log.write(decodedStrings[7]);
                            log.write(decodedStrings[8]);
                            // The offset is logged through HtmlWriter.writeNumber when it was read
                            // in base 16, and as a decimal string otherwise. This matches the
                            // radix chosen in readInputValue.
                            if (baseValue != null || rememberBox.isChecked())
                                HtmlWriter.writeNumber(log, additionalValue);
                            else
                                log.write(Long.toString(additionalValue));
                            log.write(decodedStrings[4]);
                            log.write(decodedStrings[9]);
                            log.write(decodedStrings[10]);
                            log.write(decodedStrings[11]);
                            log.write(decodedStrings[12]);
                            log.write(decodedStrings[13]);
                        }
                    }

                    // Also reached when editText is null, in which case nothing is added.
                    Tools.dismiss(dialog);
                } catch (NumberFormatException e) {
                    ExpressionInputDialog.showError(e, editText);
                }
            } else {
                View container = ViewInflater.inflate(R.layout.add_entry_offset_dialog, null);
                editText = (EditText) container.findViewById(R.id.et_input);
                primaryBox = (CheckBox) container.findViewById(R.id.sw_primary);
                rememberBox = (CheckBox) container.findViewById(R.id.sw_remember);
                // The remember box starts from the shared static state and refreshes the summary
                // when toggled, since it changes the input radix.
                rememberBox.setChecked(lastRemembered);
                rememberBox.setOnCheckedChangeListener(this);
                summaryView = (TextView) container.findViewById(R.id.tv_summary);

                filterSpinner = (SystemSpinnerType) container.findViewById(R.id.sp_filter);
                // The type filter lists names from Bits.findNames(127, true) and starts at 127,
                // which leaves types unchanged.
                filterSpinner.setData(Bits.findNames(127, true));
                filterSpinner.setSelected(127);
                filterSpinner.setOnItemSelectedListener(this);

                LongObjectMap list = (LongObjectMap) entries;
                int count = list.getSize();

                // Counts are cleared because the arrays belong to this instance and the setup
                // branch may run more than once.
                Arrays.fill(countsByKind, 0);
                Arrays.fill(countsByBits, 0);
                for (int index = 0; index < count; index++) {
                    if (list.flagAt(index)) {
                        Record rec = (Record) list.valueAt(index);
                        if (rec instanceof Record) {
                            int k = rec.getSize();
                            // For example, sizes 1, 2, 4 and 8 fall into indices 0, 1, 2 and 2.
                            countsByKind[k == 1 ? 0
                                    : k == 2 ? 1 : 2]++;
                            // The low two bits pick a bucket; bits 0x1006 land in bucket 2.
                            countsByBits[(int) (0b11 & rec.bits)]++;
                        }
                    }
                }

                editText.setDataType(1);
                editText.addTextChangedListener(this);

                // In base mode the layout turns vertical, the info text gets a suffix and the
                // remember box is hidden. Otherwise the last input is restored.
                if (baseValue != null) {
                    ((LinearLayout) container.findViewById(R.id.ll_root_add_offset))
                            .setOrientation(LinearLayout.VERTICAL);
                    ((TextView) container.findViewById(R.id.tv_info))
                            .setText(Tools.getString(R.string.addOffsetInfo)
                                    + decodedStrings[1]);
                    rememberBox.setVisibility(View.GONE);
                } else {
                    editText.setText(lastText);
                }

                // Computes the summary for the initial input so the warning matches it from the
                // start.
                refreshSummary();

                dialog = DialogHelper.createDefaultBuilder()
                        .setView(InternalKeyboard.wrap(container))
                        .setPositiveButton(ResourceStrings.getString2(R.string.yes), this)
                        .setNegativeButton(ResourceStrings.getString2(R.string.no), null)
                        .create();

                // Registers this for dismiss, so the input is kept, and for show, so the positive
                // button listener is installed.
                DialogHelper.addDismissListener(dialog, this);
                DialogHelper.addShowListener(dialog, this);
                DialogHelper.bindEditText(dialog, editText);
            }
        }
    }

    /**
     * Evaluates the trimmed text as an expression and falls back to entry 0 of decodedStrings when
     * the result is empty. It then parses in base 16 in base or remember mode, else in base 10.
     * With base "1000" and input "1010", both hex, the result is 0x1010 - 0x1000 = 16. Only when
     * saveToHistory is true is the evaluated text stored in HistoryStore, so typing adds no
     * history.
     */
    private long readInputValue(boolean saveToHistory) {
        String raw = editText.getText().toString().trim();
        String evaluated = ExpressionInputDialog.evaluate(raw);

        if (evaluated.length() == 0)
            evaluated = decodedStrings[0];

        long value = Charsets.parseLong(evaluated, baseValue != null || rememberBox.isChecked() ? 16 : 10);
        if (baseValue != null)
            value -= Charsets.parseLong(baseValue, 16);

        if (saveToHistory)
            HistoryStore.addEntry(evaluated, 1);

        return value;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {

        // Only built, non-base dialogs store their state, so a base dialog never overwrites the
        // shared input.
        if (baseValue == null && editText != null) {
            lastText = editText.getText().toString().trim();
            lastRemembered = rememberBox.isChecked();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Both onTextChanged and afterTextChanged refresh, so each edit recomputes the summary
        // twice.
        refreshSummary();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        refreshSummary();
    }

    /**
     * Shows how many selected records the current offset would misalign, and makes the text
     * invisible, keeping its space, when that count is zero. A failure while reading the input is
     * swallowed and leaves alignValue 1 and count 0, so the summary is hidden.
     */
    private void refreshSummary() {
        if (editText != null) {
            int filterType = filterSpinner.getSelected();
            int alignValue = 1;
            int totalPairs = 0;
            try {
                long offset = readInputValue(false);
                // With no filter, index k checks the mask (1 << k) - 1, that is 0, 1 and 3. Offset
                // 6 passes index 1 (6 & 1 = 0) and fails index 2 (6 & 3 = 2), so only records of
                // other sizes count and alignValue becomes 4. The last failing index sets
                // alignValue.
                if (filterType == 127) {
                    for (int k = 0; k < countsByKind.length; k++) {
                        if (countsByKind[k] != 0) {
                            long mask = (1L << k) - 1;
                            if ((offset & mask) != 0) {
                                totalPairs += countsByKind[k];
                                alignValue = 1 << k;
                            }
                        }
                    }
                } else {
                    // With a filter, a low-bit bucket counts when offset plus bucket has bits
                    // under the mask alignValue - 1. With alignValue 4 and offset 2, buckets 0, 1
                    // and 3 count and bucket 2 does not.
                    alignValue = Bits.alignOf(filterType);

                    for (int k = 0; k < countsByBits.length; k++)
                        if (countsByBits[k] != 0 && ((offset + k) & (alignValue - 1)) != 0)
                            totalPairs += countsByBits[k];
                }
            } catch (Throwable t) {
            }

            // The no-filter text and the filtered text differ; both are formatted with alignValue
            // and the count.
            summaryView.setText(Tools.format(ResourceStrings.getString2(filterType == 127 ? R.string.alignDesc1 : R.string.alignDesc2), alignValue, totalPairs));
            summaryView.setVisibility(totalPairs > 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Another type filter changes what the offset would misalign.
     */
    @Override
    public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
        refreshSummary();
    }

    @Override
    public void onNothingSelected(android.widget.AdapterView<?> parent) {
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The remember box switches the input radix, so the offset and the summary must be
        // recomputed.
        refreshSummary();
    }

    /**
     * The static block fills decodedStrings from encodedStrings through luaj.a.w.k. It then seeds
     * lastText with entry 0 and lastRemembered with true for the first dialog.
     */
    private static String[] decodedStrings; private static String[] encodedStrings = { "ScKit-3fe95e73f38b41824dd0aee881331feb", "ScKit-7b93aa73336cc23da886625164365c19", "ScKit-33be158f026f9c8138446102ffb14038", "ScKit-8057eb892a516bb68fb5f6dc21854032", "ScKit-d7f4a3c605d31a8af4ac27ba3592f5b9", "ScKit-911abfae4379d4f2bb725d322d8e0a33020fde422912200d742060c69670571c", "ScKit-3f15af487199034c2d0989e107f3ccd17da61ffcdf9f53190a2497b24ca92ad0996ca4540b14117a7bc945db1ae5a086", "ScKit-4f2a08c6a9cfcbf64ec3e68569e8b9493ab2931fb7bdd670b842aa3205c42183", "ScKit-34b839c1ff14f094b1a70629acc28585bed338595b26fb3d3e111518a35d2fd5", "ScKit-3ed7634632cbe3114f9cd928b057b0a48172e3731c473de4fed9b865ed76fcf5253408e199bd99244fb2b92700ba9688", "ScKit-1f75278d5a775b80411dc0f37eba2ede", "ScKit-fca3a77b6583a248fe0a761eeb16f890ae95265794322b03caf2bb511505371e", "ScKit-3e7c5864d92eecfd39f4973330e5389b", "ScKit-1de788b7cae87a099ee79863e48f54ba", "ScKit-7ad41272f1f9876f18dc3d05e651dfaa", "ScKit-cffc7291ebc92638d3bbb08e422b1004" }; static { decodedStrings = new String[encodedStrings.length];decodedStrings[4] = luaj.a.w.k(encodedStrings[4]);decodedStrings[7] = luaj.a.w.k(encodedStrings[7]);decodedStrings[12] = luaj.a.w.k(encodedStrings[12]);decodedStrings[11] = luaj.a.w.k(encodedStrings[11]);decodedStrings[8] = luaj.a.w.k(encodedStrings[8]);decodedStrings[3] = luaj.a.w.k(encodedStrings[3]);decodedStrings[15] = luaj.a.w.k(encodedStrings[15]);decodedStrings[14] = luaj.a.w.k(encodedStrings[14]);decodedStrings[5] = luaj.a.w.k(encodedStrings[5]);decodedStrings[10] = luaj.a.w.k(encodedStrings[10]);decodedStrings[0] = luaj.a.w.k(encodedStrings[0]);decodedStrings[1] = luaj.a.w.k(encodedStrings[1]);decodedStrings[13] = luaj.a.w.k(encodedStrings[13]);decodedStrings[9] = luaj.a.w.k(encodedStrings[9]);decodedStrings[2] = luaj.a.w.k(encodedStrings[2]);decodedStrings[6] = luaj.a.w.k(encodedStrings[6]);lastText = decodedStrings[0]; lastRemembered = true; }
}
