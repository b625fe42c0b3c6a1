package android.ext;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * 输入起始地址,结束地址和截取元素个数的对话框
 */
class NumberRangeDialog implements DialogInterface.OnClickListener, DialogInterface.OnShowListener, View.OnClickListener {

    // 起始地址与结束地址
    private long startAddress = 0, endAddress = 0;

    // 截取元素个数
    private int count = 0;

    // 起始地址,结束地址和元素个数文本框
    private EditText startField, endField,valueField;

    // 对话框
    private AlertDialog dialog;

    /**
     * Replaces the positive button's handler with this View.OnClickListener. The press is then
     * forwarded to the dialog onClick, which closes the dialog only after all three inputs parse.
     */
    @Override
    public void onShow(DialogInterface dialog) {
        Tools.setButtonListener(dialog, DialogInterface.BUTTON_POSITIVE, null, this);
    }

    /**
     * Parses start, end and count, applies them to the main service's range filter and writes them
     * to the session log. Any NumberFormatException reaches the outer catch, which shows the error
     * and leaves the dialog open.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        EditText f = valueField;
        // valueField is null until the dialog has been built once.
        if (f == null) return;
        try {
            // parseAddress also stores each address in a field, so the next opening is prefilled
            // even if the count later fails to parse.
            long start = parseAddress(VALUE_START);
            long end = parseAddress(VALUE_END);

            String text = ExpressionInputDialog.evaluate(f.getText().toString().trim());
            // An empty count falls back to STRINGS[0].
            if (text.length() == 0) text =STRINGS[0];
            try {
                // The parsed value is narrowed to int, so its high bits are dropped.
                count = (int) Charsets.parseNumber(text).value;
                // Only non-zero counts are added to the input history.
                if (count != 0) HistoryStore.addEntry(text, 1);
            } catch (NumberFormatException ex) {
                // Moves focus to the bad field before the outer catch reports the error.
                f.requestFocus();
                throw ex;
            }

            Logger.logInfo(new StringBuilder(STRINGS[1].toString()).append(count).append(STRINGS[2].toString()).append(Long.toHexString(start)).append('-').append(Long.toHexString(end)).toString());
            // The dialog closes before the range is applied, and only on this path.
            Tools.dismiss((DialogInterface) this.dialog);
            // 应用地址范围与元素个数
            MainService.instance.rangeFilter.setRange(start, end, count);

            // 写入会话日志
            LogStream h = MainService.instance.logWriter;
            // Without a log writer nothing is logged. Otherwise start, end and count are written
            // with STRINGS[4] between them.
            if (h != null) {
                h.write(STRINGS[3].toString());
                HtmlWriter.writeNumber(h, start);
                h.write(STRINGS[4].toString());
                HtmlWriter.writeNumber(h, end);
                h.write(STRINGS[4].toString());
                h.write(Integer.toString(count));
                h.write(STRINGS[5].toString());
            }
        } catch (NumberFormatException ex) {
            ExpressionInputDialog.showError(ex, f);
        }
    }


    @Override
    public void onClick(View v) {
        // A null view or one tagged with a BaseItem opens a new dialog. Any other view is the
        // positive button, and its press is forwarded as an OK click.
        if (v == null || v.getTag() instanceof BaseItem) {
            View view = android.fix.ViewInflater.inflate(R.layout.range_dialog, null);

            startField =(EditText) view.findViewById(R.id.startValue);
            view.findViewById(R.id.startValueHelper).setTag(startField);
            endField = (EditText) view.findViewById(R.id.endValue);
            view.findViewById(R.id.endValueHelper).setTag(endField);
            // Fields show the last accepted values, which are 0 before the first success.
            startField.setText(Bits.formatHex(startAddress, 4));
            startField.setDataType(1);
            endField.setText(Bits.formatHex(endAddress, 4));
            endField.setDataType(1);

            valueField = (EditText)view.findViewById(R.id.value);
            view.findViewById(R.id.valueHelper).setTag(valueField);
            valueField.setText(NumberEncoder.formatValue(count, 4));
            valueField.setDataType(1);

            AlertDialog dlg = DialogHelper.createDefaultBuilder()
                    .setCustomTitle(Tools.createTitleView(R.string.scan_range))
                    .setView(InternalKeyboard.wrap(view))
                    .setPositiveButton(ResourceStrings.getString2(R.string.ok), this)
                    .setNegativeButton(ResourceStrings.getString2(R.string.cancel), null)
                    .create();
            this.dialog = dlg;
            // The show listener lets onShow swap the positive button's handler once the dialog is
            // visible.
            DialogHelper.addShowListener(dlg, this);
            DialogHelper.bindEditText(dlg, valueField);
        } else {
            onClick(null, -1); // 转发OK按钮事件

        }
    }

    /**
     * Selects which address parseAddress returns and stores.
     */
    private static final int VALUE_START = 0, VALUE_END = 1;

    private long parseAddress(int type) {
        // MemoryRange.parse gets both fields and the same default text, and type picks the address
        // that comes back.
        long address = MemoryRange.parse(type, startField, STRINGS[0].toString(), endField, STRINGS[0].toString());

        if (type == VALUE_START) {
            startAddress = address;
        } else {
            endAddress = address;
        }
        return address;
    }

    private static String[] STRINGS;

    static {

        String[] objArr = new String[]{"ScKit-3fe95e73f38b41824dd0aee881331feb", "ScKit-5c8cbc5cf12f5163be56b3b8c3d85cfe", "ScKit-0608f97111fe966f7b5de63e5371a709", "ScKit-d243c173ecb066d659ce1fc0d821e001", "ScKit-7cf0ed0635c7c2c147cf67a4ef0ea01f", "ScKit-0e162b905013a2495b5d41cdeca87966"};
        String[] strArr = new String[6];
        strArr[0] = luaj.a.w.k(objArr[0]);
        strArr[2] = luaj.a.w.k(objArr[2]);
        strArr[3] = luaj.a.w.k(objArr[3]);
        strArr[4] = luaj.a.w.k(objArr[4]);
        strArr[5] = luaj.a.w.k(objArr[5]);

        strArr[1] = luaj.a.w.k(objArr[1]);

        STRINGS = strArr;

    }
}
