package android.ext;

import android.text.Editable;

import java.lang.reflect.Array;

class SuggestionReplacer implements ResultCallback {
	private static String[] decoded;

	static {
		String[] encoded = { "ScKit-269292842070953375f413a0c89d6c82", "ScKit-c10b651366b2f19b53eff1655f798650683b9d0ac8ef05e73a8cff25ab43711c" };
		String[] plain = new String[2];
		plain[1] = luaj.a.w.k(encoded[1]);
		plain[0] = luaj.a.w.k(encoded[0]);
		decoded = plain;
	}

	final SuggestionClickListener owner;
	private final BaseOption option;
	private final long ticket;
	private final EditText editor;
	private final int start;
	private final int end;
	private final Editable text;

	SuggestionReplacer(SuggestionClickListener owner, BaseOption option, long ticket, EditText editor, int start, int end, Editable text) {
		this.owner = owner;
		this.option = option;
		this.ticket = ticket;
		this.editor = editor;
		this.start = start;
		this.end = end;
		this.text = text;
	}

	@Override
	public void onResult(int s) {
		// Detaches itself first, so later changes to the option insert nothing more.
		option.setChangeListener((ResultCallback)null);
		String str;
		// Formats ticket XOR Config.addressXor. For example, ticket 0x1000 with addressXor 0x10
		// gives 0x1010.
		str = Tools.format(Array.get(decoded, 0).toString(), new Object[]{Long.valueOf(ticket ^ Config.addressXor)});
		try {
			editor.setSelection(start, end);
			text.replace(start, end, str);
		} catch (IndexOutOfBoundsException e) {
			Logger.logDebugError(Array.get(decoded, 1).toString(), e);
			editor.setText(str);
		}
		editor.requestFocus();
	}
}
