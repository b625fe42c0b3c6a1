package android.ext;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * Option edited in a text-field dialog. The input may be an expression. Outside longMode it must
 * lie in [minValue, maxValue]; in longMode the full 64-bit result is stored across current and
 * highBits.
 */
public class NumberInputOption extends BaseOption implements
		DialogInterface.OnShowListener, View.OnClickListener {

	private static String[] als;

	public NumberInputOption(int id, int titleRes, int hint_res,
			int min_value, long max_value, int defaultValue, String name,
			boolean hasHelp) {
		super(id, titleRes, defaultValue, name, hasHelp);
		this.showHex = false;
		this.xorEnabled = true;
		this.inputType = 8;

		this.hintRes = hint_res;
		this.minValue = min_value;
		this.maxValue = max_value;
	}

	public NumberInputOption(int id, int titleRes, int hint_res,
			int min_value, long max_value, int defaultValue, String name,
			boolean hasHelp, boolean showHex, boolean xor_bit) {
		this(id, titleRes, hint_res, min_value, max_value, defaultValue,
				name, hasHelp);
		this.showHex = showHex;
		this.xorEnabled = xor_bit;
	}

	public NumberInputOption(int id, int titleRes, int hint_res,
			int min_value, long max_value, int defaultValue, String name,
			boolean hasHelp, boolean showHex, boolean xor_bit, int inputType) {
		this(id, titleRes, hint_res, min_value, max_value, defaultValue,
				name, hasHelp, showHex, xor_bit);
		this.inputType = inputType;
	}

	public NumberInputOption(int id, int titleRes, int hint_res,
			int min_value, long max_value, int defaultValue, String name,
			boolean hasHelp, int helpRes) {
		this(id, titleRes, hint_res, min_value, max_value, defaultValue,
				name, hasHelp);
		this.helpRes = helpRes;
	}

	@Override
	public void apply() {
		buildDialog();
	}

	public void onShow(DialogInterface dialog) {
		// The positive button is rebound to this listener, so a bad entry leaves the dialog open.
		// onChoose dismisses it only on success.
		Tools.setButtonListener(dialog, -1, null, this,
				(EditText) inputRef.get());
	}

	public void onClick(View v) {
		// Any view other than the default button, including the rebound positive button, goes down
		// the OK path.
		if ((v == null) || (v.getId() != 2131427373)) {
			onClick((DialogInterface) dialogRef.get(),
					DialogInterface.BUTTON_POSITIVE);
			return;
		}
		EditText tv = (EditText) inputRef.get();
		if (tv != null)
			tv.setText(Tools.format(
					java.lang.reflect.Array.get(als, 1).toString(), new Object[] { Integer
							.valueOf(defaultValue) }));
	}

	protected void buildDialog() {
		View view = android.fix.ViewInflater
				.inflate(2130968590, null);
		String title = ResourceStrings.getString2(titleRes);
		TextView labelView = (TextView) view
				.findViewById(2131427342);
		labelView.setText(title);
		// Both -1, set by BaseOption, and 0 mean there is no help.
		if ((helpRes != -1) && (helpRes != 0)) {
			Tools.markClickable(labelView);
			labelView.setOnClickListener(new HelpClickListener(this));
		}
		((TextView) view.findViewById(2131427372))
				.setText(
						Tools.format(
								ResourceStrings.getString2(2131165390),
								new Object[] {
										Tools
												.format(java.lang.reflect.Array.get(als, 1)
														.toString(),
														new Object[] { Long
																.valueOf(longMode ? Long.MIN_VALUE
																		: minValue) }),
										Tools.format(
												java.lang.reflect.Array.get(als, 1)
														.toString(),
												new Object[] { Long
														.valueOf(longMode ? Long.MAX_VALUE
																: maxValue) }) }));
		((TextView) view.findViewById(2131427406))
				.setText(hintText());

		TextView btnDefault = (TextView) view
				.findViewById(2131427373);
		btnDefault
				.setText(new StringBuilder(String
						.valueOf(Tools.getString(2131165757)))
						.append(java.lang.reflect.Array.get(als, 2).toString())
						.append(
								Tools.format(java.lang.reflect.Array.get(als, 1)
										.toString(),
										new Object[] { Integer
												.valueOf(defaultValue) }))
						.toString());
		btnDefault.setOnClickListener(this);

		EditText input = (EditText) view.findViewById(2131427405);
		// In long mode the field starts with the full 64-bit key; otherwise it starts with
		// current.
		input.setText(Tools.format(java.lang.reflect.Array.get(als, 1).toString(),
				new Object[] { Long.valueOf(longMode ? getKey() : current) }));
		input.setDataType(inputType);
		inputRef = new WeakReference(input);

		HexConverter converter = (HexConverter) view.findViewById(2131427394);
		converter.setTag(new Object[] { input, Integer.valueOf(4) });
		converter.setVisibility(showHex ? View.VISIBLE : View.GONE);
		converter.setUseXor(xorEnabled);

		// The wrapped view, not the inflated one, is what goes into the dialog.
		view = InternalKeyboard.wrap(view);

		AlertDialog dialog = DialogHelper.createDefaultBuilder().setView(
				view).setPositiveButton(2131165341,
				this).setNegativeButton(2131165345, null).create();
		DialogHelper.addShowListener(dialog, this);
		// Held weakly so the option does not keep a closed dialog alive.
		dialogRef = new WeakReference(dialog);
		DialogHelper.bindEditText(dialog, input);
	}

	public boolean onChoose(DialogInterface dialog, int which) {
		EditText input = (EditText) inputRef.get();
		// If the field has been collected, nothing is saved and the listener is not notified.
		if (input == null)
			return false;
		try {
			String s = ExpressionInputDialog.evaluate(input.getText().toString()
					.trim());
			NumericValue nv = Charsets.parseNumber(s);
			long min_value = minValue;
			long max_value = maxValue;
			// Outside long mode an out-of-range value is not clamped. It throws, the error is
			// shown on the field, and the dialog stays open.
			if (!longMode && (nv.value < min_value || nv.value > max_value))
				throw new NumberFormatException((new StringBuilder(String
						.valueOf(Tools.format(
								ResourceStrings.getString2(2131165474),
								new Object[] { s }))))
						.append(
								Tools.format(java.lang.reflect.Array.get(als, 0)
										.toString(),
										new Object[] {
												Long.valueOf(min_value),
												Long.valueOf(max_value) }))
						.toString());
			// A history entry is added only after the range check passes.
			HistoryStore.addEntry(s, inputType);
			if (longMode) {
				// Splits the 64-bit value: the low 32 bits go to current and the high 32 bits to
				// highBits. For example, 0x100000005 gives current 5 and highBits 1.
				current = (int) nv.value;
				highBits = (int) (nv.value >> 32);
			} else
				current = Math.max((int) Math
						.min(nv.value, maxValue), (int) min_value);
			Config.save();
			Tools.dismiss(dialogRef);
			return true;
		} catch (NumberFormatException nfe) {
			ExpressionInputDialog.showError(nfe, input);
		}
		return false;
	}

	private String hintText() {
		// hintRes 0 means no hint.
		return hintRes == 0 ? luaj.a.x.decode("")
				: ResourceStrings.getString2(hintRes);
	}

	public String toString() {
		return (new StringBuilder(String.valueOf(ResourceStrings.getString2(titleRes))))
				.append(' ').append(
						Tools.format(java.lang.reflect.Array.get(als, 1).toString(),
								new Object[] { Integer.valueOf(current) })).append(' ')
				.append(hintText()).toString();
	}

	static {
		als = new String[] {
				luaj.a.w.k("ScKit-65b0b3636b0dd62795c6a22e6291eaaf"),
				luaj.a.w.k("ScKit-269292842070953375f413a0c89d6c82"),
				luaj.a.w.k("ScKit-4af6afc70ddca76afc1200bd7e3ceb17") };
	}

	private WeakReference dialogRef = new WeakReference(null);
	private WeakReference inputRef = new WeakReference(null);

	private boolean showHex;
	private boolean xorEnabled;

	private int inputType;
	int hintRes;
	int minValue;
	long maxValue;
}
