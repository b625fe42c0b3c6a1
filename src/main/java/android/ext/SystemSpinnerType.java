package android.ext;

import android.content.Context;
import android.fix.ResourceStringMap;
import android.util.AttributeSet;
import android.widget.Spinner;

/**
 * A spinner of value types: each entry is a type (its code), in the type's colour.
 */
public class SystemSpinnerType extends Spinner {
	CountedLabel[] labels = new CountedLabel[0];

	public SystemSpinnerType(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	void setData(ResourceStringMap names) {
		labels = Bits.buildEntries(names, null);
		setAdapter(new SpinnerColorAdapter(this, getContext(), android.R.layout.simple_spinner_item, android.R.id.text1, labels));
	}

	/**
	 * The code of the chosen type.
	 */
	int getSelected() {
		int position = getSelectedItemPosition();
		return position < 0 ? 0 : labels[position].code;
	}

	void setSelected(int code) {
		for (int i = 0; i < labels.length; i++)
			if (labels[i].code == code)
				setSelection(i);
	}
}
