package android.ext;

import android.content.DialogInterface;
import android.text.Editable;

import java.util.ArrayList;

class SuggestionClickListener implements DialogInterface.OnClickListener {
	private static String[] decoded;

	static {
		String[] encoded = { "ScKit-c10b651366b2f19b53eff1655f798650683b9d0ac8ef05e73a8cff25ab43711c", "ScKit-50483de14e1a4acf36a4d8d4a5785143bf6c1bdd96c3eda120e73ec40fa74b84" };
		String[] plain = new String[2];
		plain[1] = luaj.a.w.k(encoded[1]);
		plain[0] = luaj.a.w.k(encoded[0]);
		decoded = plain;
	}

	final HexConverter converter;
	private final ArrayList items;
	private final EditText editor;
	private final int start;
	private final int end;
	private final Editable text;
	private final long ticket;

	SuggestionClickListener(HexConverter converter, ArrayList items, EditText editor, int start, int end, Editable text, long ticket) {
		this.converter = converter;
		this.items = items;
		this.editor = editor;
		this.start = start;
		this.end = end;
		this.text = text;
		this.ticket = ticket;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			// An out-of-range index skips the replacement but still refocuses the editor.
			if (which >= 0 && which < items.size()) {
				final String ev = (String) items.get(which);
				if (ev == null) {
					// no text for this entry: apply the option first, the replacer inserts the address afterwards
					BaseOption op = Config.getOption(R.id.hex_case);
					// The replacer is attached before apply so that it receives the result of this
					// change.
					op.setChangeListener(new SuggestionReplacer(this, op, ticket, editor, start, end, text));
					op.apply();
				} else {
					try {
						editor.setSelection(start, end);
						text.replace(start, end, ev);
					} catch (IndexOutOfBoundsException e) {
						Logger.logDebugError(decoded[0], e);
						editor.setText(ev);
					}
				}
			}
			editor.requestFocus();
		} catch (Throwable t) {
			// Errors are logged with the index and never rethrown to the dialog.
			Logger.logInfoError(new StringBuilder(decoded[1]).append(which).toString(), t);
		}
	}
}
