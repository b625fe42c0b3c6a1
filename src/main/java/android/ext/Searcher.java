package android.ext;

import android.fix.ResourceStringMap;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The input form of the search and expression dialogs. mode tells which dialog it serves: 0 an
 * expression or a number search, 1 a first search by type and range, 2 a search among the results
 * by value and compare button, 3 a search with a source, 4 a search near an address. It holds the
 * input, the value types to search, the address range, the device-only and hexadecimal choices,
 * and the compare mode (inputType).
 */
class Searcher {
	// whether the forms show their value types
	static boolean showTypes = true;

	private final int mode;
	private int flags;
	private int selected = -1;
	private int inputType = NativeHelperManager.EQUAL;
	private boolean useHistory = true;
	private final LinearLayout layout;
	private final TextView title;
	private final TextView label;
	private final EditText input;
	private final LinearLayout types;
	private final EditText rangeText;
	private final CheckBox rangeHex;
	private final EditText path;
	private final CheckBox deviceOnly;
	final MemoryRange range;
	private View.OnClickListener listener;

	Searcher(int mode, int flags) {
		this.mode = mode;
		this.flags = flags;
		android.content.Context context = Tools.getContext();
		layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		title = new TextView(context);
		label = new TextView(context);
		label.setVisibility(View.GONE);
		input = new EditText(context);
		input.setSingleLine(true);
		input.addTextChangedListener(new SearchTextWatcher(this));
		types = new LinearLayout(context);
		types.setOrientation(LinearLayout.VERTICAL);
		rangeText = new EditText(context);
		rangeHex = new CheckBox(context);
		rangeHex.setText(ResourceStrings.getString2(R.string.hex));
		path = new EditText(context);
		deviceOnly = new CheckBox(context);
		range = new MemoryRange(context);
		layout.addView(title);
		layout.addView(label);
		layout.addView(input);
		if (mode == 2) {
			LinearLayout buttons = new LinearLayout(context);
			int[] ids = {R.id.vbutton, R.id.tbutton, R.id.hbutton, R.id.rbutton};
			String[] marks = {"=", "≠", ">", "<"};
			for (int i = 0; i < ids.length; i++) {
				android.widget.Button button = new android.widget.Button(context);
				button.setId(ids[i]);
				button.setText(marks[i]);
				buttons.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
			}
			layout.addView(buttons);
		}
		if (mode == 4) {
			layout.addView(rangeText);
			layout.addView(rangeHex);
		}
		if (mode == 3)
			layout.addView(path);
		layout.addView(types);
		if (mode != 3 && mode != 4)
			layout.addView(range);
		if (mode == 0)
			layout.addView(deviceOnly);
	}

	int getMode() {
		return mode;
	}

	void setTitle(CharSequence text) {
		title.setText(text);
	}

	void setLabel(CharSequence text) {
		label.setText(text);
		label.setVisibility(View.VISIBLE);
	}

	/**
	 * The text the form opens with: the expression of its last showing, or one given to it.
	 */
	void setPrefix(String prefix) {
		setExpression(prefix);
	}

	/**
	 * The compare mode of the search.
	 */
	void setInputType(int type) {
		if (type != 0)
			inputType = type;
	}

	int getInputType() {
		return inputType;
	}

	void setFlags(int flags) {
		this.flags = flags;
	}

	int getFlags() {
		return flags;
	}

	void setUseHistory(boolean useHistory) {
		this.useHistory = useHistory;
	}

	void setExpression(String text) {
		input.setText(text);
		input.setSelection(input.getText().length());
	}

	String getExpression() {
		return input.getText().toString().trim();
	}

	EditText getEditText() {
		return input;
	}

	/**
	 * The form, taken out of the dialog that showed it before: the search dialogs keep their form
	 * between showings.
	 */
	View getLayout() {
		if (layout.getParent() instanceof android.view.ViewGroup)
			((android.view.ViewGroup) layout.getParent()).removeView(layout);
		return layout;
	}

	/**
	 * A check box per value type of the mask; all start checked.
	 */
	ResourceStringMap createTypeMap(int mask) {
		ResourceStringMap names = NumericValue.getFilteredNames(mask);
		setTypes(names, mask);
		return names;
	}

	void setTypes(ResourceStringMap names, int mask) {
		types.removeAllViews();
		for (int i = 0; i < names.size(); i++) {
			CheckBox box = new CheckBox(layout.getContext());
			box.setText(names.valueAt(i));
			box.setTag(Integer.valueOf(names.keyAt(i)));
			box.setChecked((mask & names.keyAt(i)) != 0);
			types.addView(box);
		}
		types.setVisibility(showTypes ? View.VISIBLE : View.GONE);
	}

	/**
	 * The checked value types, or the one picked from the type chooser.
	 */
	int getType() {
		int mask = 0;
		for (int i = 0; i < types.getChildCount(); i++) {
			CheckBox box = (CheckBox) types.getChildAt(i);
			if (box.isChecked())
				mask |= ((Integer) box.getTag()).intValue();
		}
		return mask != 0 ? mask : selected > 0 ? selected : 0;
	}

	void setListener(View.OnClickListener listener) {
		this.listener = listener;
		for (int i = 0; i < types.getChildCount(); i++)
			types.getChildAt(i).setOnClickListener(listener);
	}

	/**
	 * Bound which (0 start, 1 end) of the address range; the whole memory when left empty.
	 */
	long getAddress(int which) {
		return MemoryRange.parse(which, range.start, "0", range.end, "-1");
	}

	long[] getBounds() {
		return new long[] {getAddress(0), getAddress(1)};
	}

	boolean isDeviceOnly() {
		return deviceOnly.isChecked();
	}

	/**
	 * The memory regions to search: all.
	 */
	long getRequestId() {
		return -1L;
	}

	long getRegions() {
		return getRequestId();
	}

	void setRangeText(String text) {
		rangeText.setText(text);
	}

	String getRangeText() {
		return rangeText.getText().toString().trim();
	}

	void setRangeHex(boolean hex) {
		rangeHex.setChecked(hex);
	}

	boolean isRangeHex() {
		return rangeHex.isChecked();
	}

	String getPath() {
		return path.getText().toString().trim();
	}

	/**
	 * The radix the bounds of a source search are read in.
	 */
	long getParseFlags() {
		return isRangeHex() ? 16 : 10;
	}

	/**
	 * No limit on the number of results is asked in the form.
	 */
	long getLimit() {
		return 0;
	}

	/**
	 * "low~high" or a single value, in the radix given.
	 */
	static long[] parse(String text, long radix) {
		int tilde = text.indexOf('~');
		long low = Charsets.parseLong((tilde < 0 ? text : text.substring(0, tilde)).trim(), (int) radix);
		long high = tilde < 0 ? low : Charsets.parseLong(text.substring(tilde + 1).trim(), (int) radix);
		return new long[] {low, high};
	}

	void selectItem(int index) {
		selected = index;
	}

	void onDialogShown() {
		input.requestFocus();
	}

	/**
	 * The text typed goes into the history of expressions.
	 */
	void onDialogDismissed() {
		if (useHistory)
			HistoryStore.addEntry(getExpression(), 1);
	}

	/**
	 * Typing clears an earlier pick from the type chooser.
	 */
	void onTextUpdated() {
		selected = -1;
	}
}
