package android.ext;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Builds and shows the program's dialogs. A dialog shown outside an activity goes over other apps
 * as an alert window. Shown dialogs are tracked, so that all of them can be closed at once.
 */
public class DialogHelper {
	private static final WeakHashMap<AlertDialog, ShowListenerList> showLists = new WeakHashMap<>();
	private static final WeakHashMap<AlertDialog, DismissListenerList> dismissLists = new WeakHashMap<>();
	private static final List<DialogHolder> tracked = new ArrayList<>();

	public static AlertDialog.Builder createBuilder(Context context) {
		return new AlertDialog.Builder(context);
	}

	public static AlertDialog.Builder createDefaultBuilder() {
		return createBuilder(Tools.getContext());
	}

	private static ShowListenerList showList(AlertDialog dialog) {
		ShowListenerList list = showLists.get(dialog);
		if (list == null)
			showLists.put(dialog, list = new ShowListenerList());
		return list;
	}

	private static DismissListenerList dismissList(AlertDialog dialog) {
		DismissListenerList list = dismissLists.get(dialog);
		if (list == null)
			dismissLists.put(dialog, list = new DismissListenerList());
		return list;
	}

	public static void addShowListener(AlertDialog dialog, DialogInterface.OnShowListener listener) {
		showList(dialog).addListener(listener);
	}

	public static void addDismissListener(AlertDialog dialog, DialogInterface.OnDismissListener listener) {
		dismissList(dialog).addListener(listener);
	}

	/**
	 * Joins the listener lists given through addShowListener and addDismissListener, tracks the
	 * dialog and shows it. A dialog without such lists keeps the listeners set on it.
	 */
	public static void bindDialog(AlertDialog dialog) {
		ShowListenerList show = showLists.get(dialog);
		if (show != null)
			dialog.setOnShowListener(show);
		DismissListenerList dismiss = dismissLists.get(dialog);
		if (dismiss != null)
			dialog.setOnDismissListener(dismiss);
		synchronized (tracked) {
			tracked.add(new DialogHolder(dialog, dismiss));
		}
		Window window = dialog.getWindow();
		if (window != null && !(dialog.getContext() instanceof Activity)
				&& !(Tools.getContext() instanceof Activity))
			window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
		dialog.show();
	}

	/**
	 * Shows the dialog with the keyboard up for input, which gets the focus.
	 */
	public static void bindEditText(AlertDialog dialog, final EditText input) {
		if (input != null) {
			addShowListener(dialog, d -> input.requestFocus());
			Window window = dialog.getWindow();
			if (window != null)
				window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		}
		bindDialog(dialog);
	}

	public static AlertDialog showBuilderWithText(AlertDialog.Builder builder, EditText input) {
		AlertDialog dialog = builder.create();
		bindEditText(dialog, input);
		return dialog;
	}

	public static AlertDialog showBuilder(AlertDialog.Builder builder) {
		AlertDialog dialog = builder.create();
		bindDialog(dialog);
		return dialog;
	}

	/**
	 * Shows the dialog in the given activity, or as an alert window when there is none.
	 */
	public static AlertDialog showBuilderInContext(AlertDialog.Builder builder, Activity activity) {
		if (activity == null || activity.isFinishing())
			return showBuilder(builder);
		AlertDialog dialog = builder.create();
		dialog.show();
		return dialog;
	}

	/** Shows the dialog; a failure is logged and the dialog stays closed. */
	public static void showSafely(AlertDialog dialog) {
		try {
			bindDialog(dialog);
		} catch (RuntimeException e) {
			Logger.logWarnError("Dialog not shown", e);
		}
	}

	/** Forgets the dialogs that are closed or collected. */
	public static void detachService() {
		synchronized (tracked) {
			for (Iterator<DialogHolder> it = tracked.iterator(); it.hasNext();) {
				AlertDialog d = (AlertDialog) it.next().dialogRef.get();
				if (d == null || !d.isShowing())
					it.remove();
			}
		}
	}

	public static void dismissTrackedDialogs() {
		List<DialogHolder> all;
		synchronized (tracked) {
			all = new ArrayList<>(tracked);
			tracked.clear();
		}
		for (DialogHolder h : all)
			Tools.dismiss(h.dialogRef);
	}
}
