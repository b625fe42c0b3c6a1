package android.ext;

import android.app.Service;
import android.content.Context;

/**
 * The context the program was started from, and the Android service that keeps it alive when one
 * runs.
 */
class ContextHolder {
	static volatile Context context;
	static volatile Service service;
	static volatile boolean stopped;
}
