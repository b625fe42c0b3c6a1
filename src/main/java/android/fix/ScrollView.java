package android.fix;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The program's ScrollView, used in its layouts.
 */
public class ScrollView extends android.widget.ScrollView {
	public ScrollView(Context context) {
		super(context);
	}

	public ScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * A scroll view has no fast-scroll thumb; enabled keeps its scroll bar shown so that it can
	 * be dragged.
	 */
	public void setFastScrollEnabled(boolean enabled) {
		setVerticalScrollBarEnabled(true);
		setScrollbarFadingEnabled(!enabled);
	}
}
