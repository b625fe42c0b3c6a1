/*
 * Fans one dialog dismissal out to several listeners: onDismiss first calls
 * DialogHelper.detachService, then calls each registered listener in the order added, skipping
 * null entries.
 */
package android.ext;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

class DismissListenerList implements DialogInterface.OnDismissListener {
	private static String[] strings;

	DismissListenerList() {
	}

	@Override
	public void onDismiss(final DialogInterface dialog) {
		DialogHelper.detachService();
		list_block: {
			final List list = this.listeners;
			int i = 0;
			do {
				if (i >= list.size()) {
					break list_block;
				}
				final DialogInterface.OnDismissListener listener = (DialogInterface.OnDismissListener)list.get(i);
				if (listener != null) {
					listener.onDismiss(dialog);
				}
				++i;
			}
			while (true);
		}
		return;
	}

	/**
	 * Null listeners and ones already in the list (by equals) are ignored, so each listener runs
	 * at most once per dismissal.
	 */
	public void addListener(final DialogInterface.OnDismissListener listener) {
		if ((listener != null) && !listeners.contains(listener)) {
			listeners.add(listener);
		}
		return;
	}

	private final List listeners = new ArrayList();
}
