package android.ext;

/**
 * Texts of the program's string resources.
 */
public class ResourceStrings {
	public static String getString2(int id) {
		return Tools.getContext().getString(id);
	}

	public static String getString(int id) {
		return getString2(id);
	}

	public static String get(int id) {
		return getString2(id);
	}

	/**
	 * Text of the form "@string/name" is replaced by that string resource; other text is kept.
	 */
	public static String resolveText(String text) {
		if (text != null && text.startsWith("@string/")) {
			android.content.Context context = Tools.getContext();
			int id = context.getResources().getIdentifier(text.substring(8), "string", context.getPackageName());
			if (id != 0)
				return context.getString(id);
		}
		return text;
	}

	public static String getEntryName(int id) {
		return Tools.getContext().getResources().getResourceEntryName(id);
	}
}
