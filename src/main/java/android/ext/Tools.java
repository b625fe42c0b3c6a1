/*
 * Static helpers shared by the rest of the program, built around a single stored context that
 * ensureContext sets and nearly every other method reads through getContext. ensureContext must
 * therefore run before anything else here, or those reads meet a null context. Resource, text and
 * file helpers are thin wrappers over that context. The dialog helpers wire buttons, titles and
 * keyboard actions, and the view helpers add and remove views directly in the window manager,
 * which is fetched once and cached.
 */
package android.ext;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Shared helpers of the program: its context and resources, dialogs, views, texts and files.
 */
public class Tools {
	public static final Random random = new Random();
	/**
	 * A negative value means no padding has been set, and setCompoundDrawable then uses 0.
	 */
	public static int drawablePadding = -1;
	/**
	 * Only the first non-null context passed to ensureContext is kept.
	 */
	private static Context context;
	private static WindowManager windowManager;

	// context

	public static void ensureContext(Context ctx) {
		// Later calls, even with a different context, are ignored, so the first context stays in
		// place for as long as the class is loaded.
		if (context == null && ctx != null)
			context = ctx;
	}

	/**
	 * Null until ensureContext has run; callers here dereference it without checking.
	 */
	public static Context getContext() {
		return context;
	}

	public static String getPackageName() {
		return getContext().getPackageName();
	}

	public static PackageManager getPackageManager() {
		return getContext().getPackageManager();
	}

	public static PackageInfo getPackageInfo(String pkg, int flags) throws PackageManager.NameNotFoundException {
		return getPackageManager().getPackageInfo(pkg, flags);
	}

	public static String getAppLabel(ApplicationInfo app) {
		return String.valueOf(app.loadLabel(getPackageManager()));
	}

	public static SharedPreferences getPrefs() {
		// Package name plus "_preferences" in private mode is the same file that Android's default
		// shared preferences use.
		return getContext().getSharedPreferences(getPackageName() + "_preferences", Context.MODE_PRIVATE);
	}

	public static boolean canDrawOverlays(Context ctx) {
		return Settings.canDrawOverlays(ctx);
	}

	/**
	 * Makes up to tries attempts and stops at the first success. Each RuntimeException is logged
	 * and retried; if every attempt fails, or tries is zero or less, the method returns without a
	 * sign.
	 */
	public static void setComponentState(int tries, ComponentName component, int state) {
		for (int i = 0; i < tries; i++) {
			try {
				getPackageManager().setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
				return;
			} catch (RuntimeException e) {
				Logger.logDebugError("Component state of " + component, e);
			}
		}
	}

	public static Intent buildLaunchIntent(Context ctx, String packageName, String className) {
		// NEW_TASK lets the activity start from a context that is not an activity.
		return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName(packageName, className).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	}

	/** The device's memory in MiB. */
	public static int getTotalMemory() {
		ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
		((ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
		// Shifting by 20 divides the byte count by 1,048,576; for example, 4,294,967,296 bytes
		// gives 4096.
		return (int) (info.totalMem >> 20);
	}

	// resources

	public static String getString(int id) {
		return ResourceStrings.getString2(id);
	}

	public static int getInteger(int id) {
		return getContext().getResources().getInteger(id);
	}

	/**
	 * Any RuntimeException, such as a missing colour resource, yields the fallback instead.
	 */
	public static int getColor(int id, int fallback) {
		try {
			return getContext().getColor(id);
		} catch (RuntimeException e) {
			return fallback;
		}
	}

	public static int getIconRes(int id) {
		TypedValue value = new TypedValue();
		getContext().getResources().getValue(id, value, true);
		// getValue with resolveRefs true follows references. resourceId is set when the value
		// names another resource; otherwise the raw data is used.
		return value.resourceId != 0 ? value.resourceId : value.data;
	}

	public static Drawable getDrawable(int id) {
		return getContext().getDrawable(id);
	}

	public static float dpToPx(float dp) {
		return dp * getContext().getResources().getDisplayMetrics().density;
	}

	public static int getCellSize() {
		// 48 dp rounded to the nearest pixel; at density 2.75, 132.0 + 0.5 truncates to 132.
		return (int) (dpToPx(48.0f) + 0.5f);
	}

	// texts

	public static String format(String format, Object... args) {
		// Locale.US keeps digits, signs and separators the same whatever the device language.
		return String.format(Locale.US, format, args);
	}

	public static String formatLong(long value) {
		return format("%,d", value);
	}

	public static String formatDouble(double value) {
		return format("%.3f", value);
	}

	public static String formatDuration(long seconds) {
		// The hours do not wrap. 3725 gives "1:02:05", and 90000 gives "25:00:00".
		return format("%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
	}

	public static String formatSize(Context ctx, long size) {
		return Formatter.formatFileSize(ctx, size);
	}

	public static String removeNewLinesChars(String text) {
		return text.replace("\r", "").replace("\n", "");
	}

	/** Cuts the text to width characters; a negative width keeps it whole. */
	public static String trim(CharSequence text, int width) {
		String s = String.valueOf(text);
		// A width of 0 gives an empty string, and a null text becomes "null".
		return width < 0 || s.length() <= width ? s : s.substring(0, width);
	}

	public static CharSequence concat(CharSequence... parts) {
		return TextUtils.concat(parts);
	}

	public static String toHex(byte[] bytes) {
		StringBuilder sb = new StringBuilder(bytes.length * 2);
		for (byte b : bytes)
			sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
		return sb.toString();
	}

	public static double parseDouble(String text) {
		// Commas are taken as decimal points, so "1,5" gives 1.5. "1,000.5" becomes "1.000.5" and
		// throws NumberFormatException.
		return Double.parseDouble(text.trim().replace(',', '.'));
	}

	/**
	 * The number of checked items of a selection: flags, results or saved entries.
	 */
	public static int getCount(Object selection) {
		// Any other kind of selection, null included, counts 0.
		int count = 0;
		if (selection instanceof boolean[]) {
			for (boolean checked : (boolean[]) selection)
				if (checked)
					count++;
		} else if (selection instanceof android.collection.RangeList) {
			android.collection.RangeList list = (android.collection.RangeList) selection;
			for (int i = 0; i < list.getSize(); i++)
				if (list.getFlag(i))
					count++;
		} else if (selection instanceof android.collection.LongObjectMap) {
			android.collection.LongObjectMap map = (android.collection.LongObjectMap) selection;
			for (int i = 0; i < map.getSize(); i++)
				if (map.flagAt(i))
					count++;
		}
		return count;
	}

	public static boolean[] toBooleanArray(ArrayList<Boolean> list) {
		boolean[] res = new boolean[list.size()];
		for (int i = 0; i < res.length; i++)
			res[i] = list.get(i);
		return res;
	}

	public static boolean isPresent(String text) {
		return text != null && text.length() > 0;
	}

	public static CharSequence applyStyle(CharSequence text, int style) {
		SpannableString res = new SpannableString(text);
		res.setSpan(new StyleSpan(style), 0, res.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return res;
	}

	/** Marks the first place of part in text bold, cut to width characters. */
	public static CharSequence highlight(SpannableString text, CharSequence part, int width) {
		String p = trim(part, width);
		// Only the first, case-sensitive occurrence of the cut part is marked.
		int start = text.toString().indexOf(p);
		// An empty part is skipped, because indexOf would find it at 0 with nothing to mark.
		if (start >= 0 && p.length() > 0)
			text.setSpan(new StyleSpan(Typeface.BOLD), start, start + p.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return text;
	}

	/**
	 * Calls the one-argument method methodName of the class className (static when target is
	 * null) and returns its text, or null when the call fails.
	 */
	public static String callForString(String className, String methodName, Object target, Object arg) {
		try {
			// getMethods lists public methods, inherited ones included, in no fixed order. The
			// first one-argument method of that name whose invoke accepts arg wins.
			for (Method m : Class.forName(className).getMethods()) {
				if (m.getName().equals(methodName) && m.getParameterTypes().length == 1) {
					try {
						// A null return value becomes the text "null", not a null result.
						return String.valueOf(m.invoke(target, arg));
					} catch (IllegalArgumentException e) {
						// another overload may take the argument
					}
				}
			}
		} catch (Throwable e) {
			// This covers an unknown class, access errors and exceptions thrown inside the method;
			// all of them are logged and end in null.
			Logger.logDebugError("Call of " + className + '.' + methodName, e);
		}
		return null;
	}

	// files and processes

	public static File getWorkDir() {
		return getContext().getFilesDir();
	}

	public static File getTempDir() {
		return getContext().getCacheDir();
	}

	public static String getDefaultPath() {
		File dir = getContext().getExternalFilesDir(null);
		// getExternalFilesDir gives null when shared storage is unavailable, so the internal files
		// directory is used instead.
		return (dir != null ? dir : getWorkDir()).getAbsolutePath();
	}

	public static boolean isValidPath(String path) {
		// Requires an absolute path that does not end in a slash, which also rejects "/" alone,
		// and that has no NUL character.
		return path != null && path.startsWith("/") && !path.endsWith("/") && path.indexOf('\0') < 0;
	}

	public static boolean fileExists(String path) {
		return new File(path).isFile();
	}

	public static Process exec(String[] cmd) throws IOException {
		return Runtime.getRuntime().exec(cmd);
	}

	/** Waits at most the given seconds for the process, then ends it. */
	public static void waitFor(Process process, int seconds) {
		try {
			// The timed waitFor returns false while the process is still running, and only then is
			// it destroyed.
			if (!process.waitFor(seconds, TimeUnit.SECONDS))
				process.destroy();
		} catch (InterruptedException e) {
			process.destroy();
			// The interrupt flag is set again so the caller can still see the interruption.
			Thread.currentThread().interrupt();
		}
	}

	public static void copyToClipboard(String text, boolean quiet) {
		ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
		// The text serves both as the clip's label and as its content.
		cm.setPrimaryClip(ClipData.newPlainText(text, text));
		if (!quiet)
			showToast(text);
	}

	/** Hands the text to another app, or copies it when asked to and no app takes it. */
	public static void exportText(String text, boolean copyOnFailure) {
		Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
		try {
			// The chooser needs NEW_TASK because the stored context need not be an activity.
			getContext().startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		} catch (RuntimeException e) {
			Logger.logWarnError("Export of text", e);
			if (copyOnFailure)
				copyToClipboard(text, false);
		}
	}

	// messages and dialogs

	public static void showToast(String text) {
		showToast(text, Toast.LENGTH_LONG);
	}

	public static void showToast(String text, int duration) {
		Toast.makeText(getContext(), text, duration).show();
	}

	public static void showToast(int id) {
		showToast(getString(id));
	}

	public static void showMessage(String text) {
		MessageDialog.show(text);
	}

	public static View createTitleView(int id) {
		return createTitleView(getString(id));
	}

	public static View createTitleView(CharSequence title) {
		TextView tv = new TextView(getContext());
		tv.setText(title);
		// 12 dp, rounded to whole pixels in the same way as getCellSize.
		int pad = (int) (dpToPx(12.0f) + 0.5f);
		tv.setPadding(pad, pad, pad, pad);
		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
		tv.setTypeface(Typeface.DEFAULT_BOLD);
		return tv;
	}

	public static View getCustomTitle(CharSequence title, String subtitle) {
		return createTitleView(TextUtils.concat(title, "\n", subtitle));
	}

	public static void dismiss(DialogInterface dialog) {
		try {
			if (dialog != null)
				dialog.dismiss();
		} catch (RuntimeException e) {
			Logger.logDebugError("Dismiss", e);
		}
	}

	public static void dismiss(WeakReference ref) {
		if (ref != null && ref.get() instanceof DialogInterface)
			dismiss((DialogInterface) ref.get());
	}

	/**
	 * Gives the dialog's button its own listener, so that a click does not close the dialog, and
	 * lets the keyboard's done key of input press it.
	 */
	public static void setButtonListener(DialogInterface dialog, int which, Object tag, View.OnClickListener listener,
			TextView input) {
		final Button button = ((AlertDialog) dialog).getButton(which);
		// getButton gives null when the dialog has no button of that kind, or has not been shown
		// yet; the dialog is then left as it is.
		if (button == null)
			return;
		button.setTag(tag);
		button.setOnClickListener(listener);
		if (input != null)
			input.setOnEditorActionListener((v, action, event) -> {
				// Only the done action or an Enter key event presses the button; every other
				// action is passed back to the view by returning false.
				if (action != EditorInfo.IME_ACTION_DONE && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER))
					return false;
				button.performClick();
				return true;
			});
	}

	public static void setButtonListener(DialogInterface dialog, int which, Object tag, View.OnClickListener listener) {
		setButtonListener(dialog, which, tag, listener, null);
	}

	public static void styleDialog(AlertDialog dialog) {
		if (dialog.getWindow() != null)
			dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
	}

	public static void setupDialog(AlertDialog dialog) {
		View message = dialog.findViewById(android.R.id.message);
		if (message instanceof TextView)
			makeLink((TextView) message);
	}

	public static void adjustDialog(AlertDialog dialog) {
		styleDialog(dialog);
	}

	// views

	public static View prepareView(View view) {
		if (view.getParent() instanceof ViewGroup)
			((ViewGroup) view.getParent()).removeView(view);
		return view;
	}

	public static void styleText(TextView tv, int style) {
		tv.setTextAppearance(style);
	}

	public static void setTextSize(TextView tv, int size) {
		// A value whose top byte is 0x7f is treated as a dimension resource of this app and
		// applied in pixels. Any other value is a size in sp, so 14 means 14sp.
		if ((size >>> 24) == 0x7f)
			tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(size));
		else
			tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
	}

	public static void applyPadding(TextView tv, int dimen) {
		int pad = getContext().getResources().getDimensionPixelSize(dimen);
		tv.setPadding(pad, pad, pad, pad);
	}

	public static void setIcon(TextView tv, Drawable icon, int size) {
		if (icon != null)
			icon.setBounds(0, 0, size, size);
		setCompoundDrawable(tv, icon, 0);
	}

	/** Puts the drawable left of the text; style 1 puts it above. */
	public static void setCompoundDrawable(TextView tv, Drawable drawable, int style) {
		// Any style other than 1 puts the drawable on the left.
		if (style == 1)
			tv.setCompoundDrawables(null, drawable, null, null);
		else
			tv.setCompoundDrawables(drawable, null, null, null);
		tv.setCompoundDrawablePadding(drawablePadding < 0 ? 0 : drawablePadding);
	}

	public static void markClickable(TextView tv) {
		SpannableString text = new SpannableString(tv.getText());
		text.setSpan(new UnderlineSpan(), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv.setText(text);
		tv.setClickable(true);
	}

	public static void makeLink(TextView tv) {
		markClickable(tv);
		tv.setLinkTextColor(tv.getCurrentTextColor());
	}

	public static void setupCheckBox(CheckBox box) {
		box.setLongClickable(true);
	}

	public static void clearFocus(View view) {
		if (view != null)
			view.clearFocus();
	}

	public static void restoreSoftInput(View view) {
		InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	public static void prepareWindowManager() {
		// The window manager is fetched once and reused by addView and removeView.
		if (windowManager == null)
			windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
	}

	public static void addView(View view, ViewGroup.LayoutParams params) {
		prepareWindowManager();
		// The view goes straight into the window manager rather than into an activity's layout;
		// params decides its type and position.
		windowManager.addView(view, params);
	}

	public static void removeView(View view) {
		prepareWindowManager();
		windowManager.removeView(view);
	}

	public static void onViewAdded(View view) {
		view.requestLayout();
	}
}
