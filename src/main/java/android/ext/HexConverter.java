package android.ext;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

/**
 * A button beside a number field. Its tag holds the field and the value type; a tap offers the
 * field's number in hexadecimal and in decimal and, with the XOR option, the number XOR the
 * address key, and the chosen text replaces the field's.
 */
public class HexConverter extends android.widget.TextView implements View.OnClickListener {
	private boolean useXor = true;

	public HexConverter(Context context) {
		this(context, null);
	}

	public HexConverter(Context context, AttributeSet attrs) {
		super(context, attrs);
		setText("0x");
		setOnClickListener(this);
	}

	public void setUseXor(boolean useXor) {
		this.useXor = useXor;
	}

	@Override
	public void onClick(View v) {
		Object[] tag = (Object[]) getTag();
		EditText editor = (EditText) tag[0];
		int type = ((Integer) tag[1]).intValue();
		Editable text = editor.getText();
		long value;
		try {
			value = Bits.truncate(Charsets.parseNumber(ExpressionInputDialog.evaluate(text.toString().trim())).raw, type);
		} catch (NumberFormatException e) {
			ExpressionInputDialog.showError(e, editor);
			return;
		}
		ArrayList<String> items = new ArrayList<String>();
		items.add(Long.toHexString(value & Bits.masks[Bits.sizeOf(type)]).toUpperCase(java.util.Locale.US) + 'h');
		items.add(Long.toString(value));
		if (useXor)
			items.add(null);
		CharSequence[] labels = new CharSequence[items.size()];
		for (int i = 0; i < labels.length; i++)
			labels[i] = items.get(i) != null ? items.get(i) : ResourceStrings.getString2(R.string.opt_address_xor);
		DialogHelper.showBuilder(DialogHelper.createDefaultBuilder()
				.setItems(labels, new SuggestionClickListener(this, items, editor, 0, text.length(), text, value)));
	}
}
