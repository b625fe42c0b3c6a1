package android.ext;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A text field for a path; the path type tells the picker what the path is for.
 */
public class EditTextPath extends EditText {
	private int pathType;

	public EditTextPath(Context context) {
		super(context);
	}

	public EditTextPath(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setPathType(int type) {
		pathType = type;
	}

	public int getPathType() {
		return pathType;
	}
}
