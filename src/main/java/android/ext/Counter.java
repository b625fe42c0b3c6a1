package android.ext;

/**
 * A count kept while a script runs.
 */
class Counter {
	int count;
}
