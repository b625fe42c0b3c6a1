package android.ext;

import android.content.DialogInterface;

/**
 * Maps the button or item a dialog reports before an option handles it.
 */
interface ClickHandler {
	int onSelect(DialogInterface dialog, int which);
}
