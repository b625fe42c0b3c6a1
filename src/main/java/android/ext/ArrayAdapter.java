/*
 * Wraps Android's ArrayAdapter so callers can pass an array or a list and get the platform's
 * one-line row with its text1 view, or supply their own layout and text view.
 */
package android.ext;

import android.content.Context;

import java.util.List;

/**
 * The program's list adapter: one line of text per item.
 */
class ArrayAdapter extends android.widget.ArrayAdapter {
	ArrayAdapter(Context context, Object[] items) {
		super(context, android.R.layout.simple_list_item_1, android.R.id.text1, items);
	}

	ArrayAdapter(Context context, int layout, int textView, Object[] items) {
		super(context, layout, textView, items);
	}

	ArrayAdapter(Context context, List items) {
		super(context, android.R.layout.simple_list_item_1, android.R.id.text1, items);
	}
}
