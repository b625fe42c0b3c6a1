package android.ext;

/**
 * Told of an option's new value once a choice has been stored.
 */
interface ResultCallback {
	void onResult(int value);
}
