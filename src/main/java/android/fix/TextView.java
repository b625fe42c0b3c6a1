package android.fix;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The program's TextView, used in its layouts.
 */
public class TextView extends android.widget.TextView {
	public TextView(Context context) {
		super(context);
	}

	public TextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
