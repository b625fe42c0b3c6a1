package android.ext;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * The program's own keyboard for number fields, shown under a dialog's fields while one of them
 * has the focus and bit 0 of Config.configFlags is set (windows over other apps cannot always
 * reach the system keyboard).
 */
public class InternalKeyboard extends KeyboardView implements KeyboardView.OnKeyboardActionListener {
	private int flags;
	private android.widget.EditText target;

	public InternalKeyboard(Context context) {
		this(context, null);
	}

	public InternalKeyboard(Context context, AttributeSet attrs) {
		super(context, attrs);
		setId(2131427370);
		setKeyboard(new Keyboard(context, R.xml.number_keys));
		setPreviewEnabled(false);
		setOnKeyboardActionListener(this);
		setVisibility(GONE);
	}

	static View wrap(View content) {
		return wrap(content, true);
	}

	/**
	 * With numbers, the content's text fields get the keyboard; without, the content stays as it
	 * is.
	 */
	static View wrap(View content, boolean numbers) {
		if (!numbers)
			return content;
		LinearLayout layout = new LinearLayout(content.getContext());
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(content);
		layout.addView(new InternalKeyboard(content.getContext()));
		listenToFields(content, new FieldFocusListener());
		return layout;
	}

	static View wrapView(View content, boolean numbers) {
		return wrap(content, numbers);
	}

	private static void listenToFields(View view, View.OnFocusChangeListener listener) {
		if (view instanceof android.widget.EditText)
			view.setOnFocusChangeListener(listener);
		else if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				listenToFields(((ViewGroup) view).getChildAt(i), listener);
	}

	int getFlags() {
		return flags;
	}

	void setFlags(int flags) {
		this.flags = flags;
	}

	void refresh() {
		invalidateAllKeys();
	}

	/**
	 * The keyboard types into the field that gains the focus and hides when it loses it.
	 */
	void updateTarget(View view, boolean focused) {
		if (focused && view instanceof android.widget.EditText) {
			target = (android.widget.EditText) view;
			setVisibility(VISIBLE);
		} else if (view == target) {
			target = null;
			setVisibility(GONE);
		}
	}

	@Override
	public void onKey(int primaryCode, int[] keyCodes) {
		android.widget.EditText field = target;
		if (field == null)
			return;
		Editable text = field.getText();
		int start = Math.max(0, Math.min(field.getSelectionStart(), field.getSelectionEnd()));
		int end = Math.max(0, Math.max(field.getSelectionStart(), field.getSelectionEnd()));
		if (primaryCode == Keyboard.KEYCODE_DELETE) {
			if (start != end)
				text.delete(start, end);
			else if (start > 0)
				text.delete(start - 1, start);
		} else if (primaryCode == Keyboard.KEYCODE_DONE) {
			updateTarget(field, false);
		} else {
			text.replace(start, end, String.valueOf((char) primaryCode));
		}
	}

	@Override
	public void onPress(int primaryCode) {
	}

	@Override
	public void onRelease(int primaryCode) {
	}

	@Override
	public void onText(CharSequence text) {
	}

	@Override
	public void swipeLeft() {
	}

	@Override
	public void swipeRight() {
	}

	@Override
	public void swipeDown() {
	}

	@Override
	public void swipeUp() {
	}

	/**
	 * Every text field takes the keyboard.
	 */
	static class FieldFocusListener extends AbstractFocusListener {
		@Override
		protected boolean acceptsFocus(View view, boolean hasFocus) {
			return view instanceof android.widget.EditText;
		}
	}
}
