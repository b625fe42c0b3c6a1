/*
 * Inflates layouts through a LayoutInflater taken from the program's shared context, which
 * Tools.getContext() supplies, so callers pass no context of their own; inflateView is just
 * another name for inflate.
 */
package android.fix;

import android.content.Context;
import android.ext.Tools;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates the program's layouts in its own context.
 */
public class ViewInflater {
	public static LayoutInflater from(Context context) {
		return LayoutInflater.from(context);
	}

	public static View inflate(int layout, ViewGroup root) {
		return from(Tools.getContext()).inflate(layout, root);
	}

	public static View inflateView(int layout, ViewGroup root) {
		return inflate(layout, root);
	}
}
