package android.ext;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The input form of the search and expression dialogs: a title, an optional prefix and the input
 * field. mode tells which dialog it serves (0 an expression, 3 a source) and flags the value types
 * it allows; selectItem keeps the type picked from the type chooser.
 */
class Searcher {
	private final int mode;
	private int flags;
	private int selected = -1;
	private int inputType;
	private final LinearLayout layout;
	private final TextView title;
	private final TextView prefixView;
	private final EditText input;

	Searcher(int mode, int flags) {
		this.mode = mode;
		this.flags = flags;
		layout = new LinearLayout(Tools.getContext());
		layout.setOrientation(LinearLayout.VERTICAL);
		title = new TextView(Tools.getContext());
		prefixView = new TextView(Tools.getContext());
		prefixView.setVisibility(View.GONE);
		input = new EditText(Tools.getContext());
		input.setSingleLine(true);
		layout.addView(title);
		layout.addView(prefixView);
		layout.addView(input);
	}

	int getMode() {
		return mode;
	}

	void setTitle(CharSequence text) {
		title.setText(text);
	}

	void setPrefix(String prefix) {
		prefixView.setText(prefix);
		prefixView.setVisibility(prefix == null || prefix.length() == 0 ? View.GONE : View.VISIBLE);
	}

	void setInputType(int type) {
		inputType = type;
		input.setDataType(type);
	}

	void setFlags(int flags) {
		this.flags = flags;
	}

	void setText(String text) {
		input.setText(text);
		input.setSelection(input.getText().length());
	}

	String getText() {
		return input.getText().toString().trim();
	}

	EditText getEditText() {
		return input;
	}

	View getInputView() {
		return input;
	}

	View getLayout() {
		return layout;
	}

	void selectItem(int index) {
		selected = index;
	}

	void onDialogShown() {
		input.requestFocus();
	}

	/**
	 * The text typed goes into the history of its kind of input.
	 */
	void onDialogDismissed() {
		HistoryStore.addEntry(getText(), inputType);
	}
}
