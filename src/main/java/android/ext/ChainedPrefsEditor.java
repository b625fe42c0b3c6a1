package android.ext;

import android.content.SharedPreferences;

/**
 * Edits the program's preferences; a value equal to its default is removed instead of stored.
 */
class ChainedPrefsEditor {
	private final SharedPreferences.Editor editor = Tools.getPrefs().edit();

	ChainedPrefsEditor setStringIfChanged(String key, String value, String defaultValue) {
		if (value == null || value.equals(defaultValue))
			editor.remove(key);
		else
			editor.putString(key, value);
		return this;
	}

	ChainedPrefsEditor setBooleanIfChanged(String key, boolean value, boolean defaultValue) {
		if (value == defaultValue)
			editor.remove(key);
		else
			editor.putBoolean(key, value);
		return this;
	}

	boolean commit() {
		return editor.commit();
	}
}
