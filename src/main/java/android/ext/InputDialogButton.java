package android.ext;

import android.view.View;

/**
 * Each click builds a new InputDialog. Only its static saved text carries over between clicks.
 */
public class InputDialogButton extends ToolbarAction {
	private static String[] decoded;

	public InputDialogButton() { super(R.string.evaluate_expression, R.drawable.dice); }

	@Override
	public void onClick(View v) {
		new InputDialog().onClick(v);
	}
}
