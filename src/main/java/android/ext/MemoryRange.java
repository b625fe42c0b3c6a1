package android.ext;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The address range of a search: a start and an end field, hexadecimal. An empty field stands for
 * its default (the whole memory).
 */
class MemoryRange extends LinearLayout {
	final EditText start;
	final EditText end;
	private int type;

	MemoryRange(Context context) {
		super(context);
		start = new EditText(context);
		end = new EditText(context);
		start.setHint("0");
		end.setHint("-1");
		addView(start, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		addView(end, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
	}

	/**
	 * 0 the whole memory; 2 from one address on.
	 */
	void setType(int type) {
		this.type = type;
		if (type == 0) {
			start.setText("");
			end.setText("");
		}
	}

	void setAddress(String address) {
		start.setText(address);
		if (type == 2)
			end.setText("");
	}

	/**
	 * The bound which (0 start, 1 end) of the two fields, or its default when the field is empty.
	 */
	static long parse(int which, android.widget.EditText startField, String startDefault,
			android.widget.EditText endField, String endDefault) {
		String text = (which == 0 ? startField : endField).getText().toString().trim();
		if (text.length() == 0)
			text = which == 0 ? startDefault : endDefault;
		return Charsets.parseLong(ExpressionInputDialog.evaluate(text), 16);
	}
}
