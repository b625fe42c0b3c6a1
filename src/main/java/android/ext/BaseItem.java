package android.ext;

import android.view.View;

/**
 * An entry of the program's menus: its title and icon are resources, and a click on it runs the
 * entry's job.
 */
public abstract class BaseItem implements View.OnClickListener {
	final int titleRes;
	final int iconRes;
	String label;
	private View button;

	public BaseItem(int titleRes, int iconRes) {
		this.titleRes = titleRes;
		this.iconRes = iconRes;
	}

	public BaseItem(String label) {
		this(0, 0);
		this.label = label;
	}

	public CharSequence getTitle() {
		return label != null ? label : ResourceStrings.getString2(titleRes);
	}

	/**
	 * The item's button: it carries the item as its tag, and a click on it runs the item.
	 */
	View getConfirmButton() {
		if (button == null) {
			android.widget.Button b = new android.widget.Button(Tools.getContext());
			b.setText(getTitle());
			b.setTag(this);
			b.setOnClickListener(this);
			button = b;
		}
		return button;
	}
}
