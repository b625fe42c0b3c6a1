package android.ext;

/**
 * The application whose process the program works on.
 */
class AppEntry {
	String packageName;
	boolean isUpdate;
}
