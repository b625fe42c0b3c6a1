package android.ext;

/**
 * Told when the text or the selection of one of the program's text fields changes.
 */
interface EditTextListener {
	void onSelectionChanged(EditText field, int start, int end);

	void onTextChanged(EditText field, CharSequence text, int start, int before, int count);
}
