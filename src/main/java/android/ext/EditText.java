package android.ext;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The program's text field. It keeps the kind of data typed into it, which is also the kind of
 * history the entry is stored under.
 */
public class EditText extends android.widget.EditText {
	int dataType;

	public EditText(Context context) {
		super(context);
	}

	public EditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDataType(int type) {
		dataType = type;
	}
}
