package android.ext;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A text field holding the list of speeds.
 */
public class EditTextSpeeds extends EditText {
	public EditTextSpeeds(Context context) {
		super(context);
	}

	public EditTextSpeeds(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
