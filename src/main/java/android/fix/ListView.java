package android.fix;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The program's ListView, used in its layouts.
 */
public class ListView extends android.widget.ListView {
	public ListView(Context context) {
		super(context);
	}

	public ListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
