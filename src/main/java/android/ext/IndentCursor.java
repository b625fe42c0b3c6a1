package android.ext;

import android.text.Editable;

class IndentCursor {
	private static String[] decoded;

	Editable text;
	int position;

	public IndentCursor(Editable text) {
		this.text = text;
		// Starts at index 1, so the first character is skipped even if it is whitespace.
		this.position = 1;
		// skip whitespace after the first character
		while (position < text.length()) {
			char ch = text.charAt(position);
			if (ch != ' ' && ch != '\t') {
				break; //no whitespace -> done
			}
			position++;
		}
	}

	void advanceIndent(int indent) {
		int i = 0;
		// Each indent level is two steps. Each step passes one character and the whitespace after
		// it.
		for (i=0; i < indent * 2; i++) {
			position++;
			while (position < text.length()) {
				char ch = text.charAt(position);
				if (ch != ' ' && ch != '\t') {
					break; //no whitespace -> done
				}
				position++;
			}
		}
	}

	void insertText(String insert) {
		// The position may run past the end. The insertion is then skipped, but the position still
		// advances.
		if (position <= text.length()) {
			text.insert(position, insert);
		}
		position += insert.length();
	}

	void replaceIndent(int oldindent, String insert) {
		int oldpos = position;
		advanceIndent(oldindent);

		if (position <= text.length()) {
			text.replace(oldpos, position, insert);
		}
		// Leaves the position just after the inserted text. For example, oldpos 4 advanced to 9
		// and replaced by "ab" gives 9 + 2 - 5 = 6.
		position += insert.length() - (position - oldpos);
	}
}
