/*
 * Loading reads each option's stored long and splits it into a low 32-bit current value and
 * highBits; readFields then copies chosen options into the volatile static fields. Saving writes
 * each option's getKey back and refreshes the same fields. The static block must create the
 * options before its final load call, since readFields looks them up by id and dereferences the
 * result. OptionSeek maps its seek bar's zero-based progress onto the range min to max and saves
 * only on the positive button.
 */
package android.ext;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import java.lang.ref.WeakReference;

/**
 * The program's settings. Each option registers itself in options under its id; the values are
 * kept in the shared preferences under the options' names, read at start and written by save().
 * The static fields hold the values the rest of the program reads.
 */
public class Config {
	/**
	 * Keyed by resource id. SparseArray keeps its keys sorted, so valueAt order is ascending id
	 * order, which is the order the settings list shows.
	 */
	static final SparseArray<BaseOption> options = new SparseArray<BaseOption>();

	static volatile int windowType = -1;
	static volatile int fallbackCount = -1;
	static volatile int refreshInterval = 0;
	static volatile int configFlags = 0;
	static volatile int noticeFlags = 0;
	static volatile int dumpFlags = 0;
	static volatile int flags = 0;
	/**
	 * Holds the full long from the hex_case option's getKey, not just its 32-bit current value.
	 */
	static volatile long addressXor = 0;
	static volatile int currentIndex = 0;
	// the refresh intervals in milliseconds that the refresh option offers after its "No" entry
	static int[] choices = {250, 500, 1000, 2000, 5000};

	// the program runs on its own package unless a virtual space hosts it
	static volatile boolean vSpaceReal = false;
	static volatile String vSpacePackage = null;
	static volatile String vSpaceAppName = null;
	static volatile String packageName = null;

	static {
		new NoOpOption(R.id.window_type, R.string.opt_window_type, -1, "window_type", false);
		new NoOpOption(R.id.window_flags, R.string.opt_window_flags, -1, "window_flags", false);
		new NoOpOption(R.id.time_jump, R.string.timej, 0, "time_jump", false);
		new NoOpOption(R.id.ui0, R.string.opt_counter, 0, "ui0", false);
		new NoOpOption(R.id.dump, R.string.dump, 0, "dump", false);
		// bit 0: the program's own keyboard under number fields
		new ChoiceOption(R.id.config_flags, R.string.opt_config_flags, new int[] {R.string.no, R.string.yes}, 0, "config_flags", false);
		new NoOpOption(R.id.notice_flags, R.string.opt_notice_flags, 0, "notice_flags", false);
		new NoOpOption(R.id.flags, R.string.opt_flags, 0, "flags", false);
		new NumberInputOption(R.id.hex_case, R.string.opt_address_xor, 0, 0, Integer.MAX_VALUE, 0, "hex_case", false, true, false);
		new ConfigChoiceOption(R.id.refresh_interval, R.string.opt_refresh_interval, null, 0, "refresh_interval", false);
		new SeekBarThumbOption(R.id.icon_size, R.string.opt_icon_size, 16, 32, "icon_size", false, 96);
		new LocaleChoiceOption(R.id.language, R.string.Select_Language, null, 0, "language", false);
		new BufferSizeOption(R.id.buffer_size, R.string.opt_buffer_size, null, 0, "buffer_size", false);
		// Runs after every option above exists, because readFields calls getOption on their ids
		// and dereferences the result.
		load();
	}

	static BaseOption getOption(int id) {
		return options.get(id);
	}

	static void load() {
		SharedPreferences prefs = Tools.getPrefs();
		for (int i = 0; i < options.size(); i++) {
			BaseOption option = options.valueAt(i);
			// A missing key yields the option's defaultValue. For example, a stored
			// 0x0000000100000020 gives current 32 and highBits 1.
			long value = prefs.getLong(option.name, option.defaultValue);
			option.current = (int) value;
			option.highBits = (int) (value >> 32);
		}
		readFields();
	}

	static void save() {
		SharedPreferences.Editor editor = Tools.getPrefs().edit();
		for (int i = 0; i < options.size(); i++) {
			BaseOption option = options.valueAt(i);
			// getKey is what gets stored, and load splits it back into current and highBits.
			editor.putLong(option.name, option.getKey());
		}
		editor.commit();
		// Refreshes the static fields so readers see the saved values at once.
		readFields();
	}

	private static void readFields() {
		windowType = getOption(R.id.window_type).current;
		fallbackCount = getOption(R.id.window_flags).current;
		configFlags = getOption(R.id.config_flags).current;
		noticeFlags = getOption(R.id.notice_flags).current;
		dumpFlags = getOption(R.id.dump).current;
		flags = getOption(R.id.flags).current;
		refreshInterval = getOption(R.id.refresh_interval).current;
		addressXor = getOption(R.id.hex_case).getKey();
	}

	static CharSequence formatChoice(int value) {
		// Zero takes a fixed string; any other value is formatted through the milliseconds string.
		return value == 0 ? ResourceStrings.getString2(2131165340)
				: Tools.format(ResourceStrings.getString2(R.string.milliseconds), value);
	}

	static int iconSize() {
		// Adding 0.5 before the int cast rounds the pixel size to the nearest value instead of
		// truncating it.
		return (int) (Tools.dpToPx(getOption(R.id.icon_size).current) + 0.5f);
	}

	static ImageView setupIcon(ImageView icon) {
		int size = iconSize();
		ViewGroup.LayoutParams params = icon.getLayoutParams();
		// A view that is not yet in a layout has no params, so new ones are made.
		if (params == null)
			params = new ViewGroup.LayoutParams(size, size);
		params.width = params.height = size;
		icon.setLayoutParams(params);
		icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
		return icon;
	}

	static int progressToValue(int progress) {
		// The seek bar runs from 0 to max - min, so adding min gives the option value; with min
		// 16, progress 10 means 26.
		return progress + ((OptionSeek) getOption(R.id.icon_size)).min;
	}

	static void applyPreview(ImageView preview, int value) {
		int size = (int) (Tools.dpToPx(value) + 0.5f);
		preview.setLayoutParams(new LinearLayout.LayoutParams(size, size));
	}

	static View createOptionTitle(int titleRes, int helpRes, boolean hasHelp) {
		View title = Tools.createTitleView(titleRes);
		// Help is attached only when it is enabled and helpRes is neither -1 nor 0.
		if (hasHelp && helpRes != -1 && helpRes != 0)
			title.setOnClickListener(new ShowHelpListener(helpRes));
		return title;
	}

	/**
	 * Shows the help text of an option when its title is tapped.
	 */
	static class ShowHelpListener implements View.OnClickListener {
		private final int helpRes;

		ShowHelpListener(int helpRes) {
			this.helpRes = helpRes;
		}

		@Override
		public void onClick(View v) {
			ConfigListAdapter.showHelp(helpRes);
		}
	}

	/**
	 * An option set with a seek bar from min to max.
	 */
	static class OptionSeek extends BaseOption implements SeekBar.OnSeekBarChangeListener {
		final int min;
		final int max;
		/**
		 * Held weakly so the option does not keep an open dialog's bar alive; it stays empty until
		 * buildItems runs.
		 */
		WeakReference seekBarRef = new WeakReference(null);
		private LinearLayout layout;

		OptionSeek(int id, int titleRes, int min, int value, String name, boolean hasHelp, int max) {
			super(id, titleRes, value, name, hasHelp);
			this.min = min;
			this.max = max;
		}

		protected void buildItems() {
			SeekBar bar = new SeekBar(Tools.getContext());
			bar.setMax(max - min);
			// Progress is the offset from min: with min 16 and current 32, the bar shows 16.
			bar.setProgress(current - min);
			bar.setOnSeekBarChangeListener(this);
			layout = new LinearLayout(Tools.getContext());
			layout.addView(bar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
			seekBarRef = new WeakReference(bar);
		}

		@Override
		public void apply() {
			// A new bar and layout are built on each open, so the weak reference always points at
			// this dialog's bar.
			buildItems();
			AlertDialog.Builder builder = DialogHelper.createDefaultBuilder().setCustomTitle(createOptionTitle(titleRes, helpRes, hasHelp))
					.setView(layout).setPositiveButton(2131165341, this).setNegativeButton(2131165345, null);
			DialogHelper.showBuilder(builder);
		}

		@Override
		public boolean onChoose(DialogInterface dialog, int which) {
			SeekBar bar = (SeekBar) seekBarRef.get();
			// Only the positive button, with a bar that is still alive, changes the value; any
			// other case returns false.
			if (which != DialogInterface.BUTTON_POSITIVE || bar == null)
				return false;
			current = bar.getProgress() + min;
			// save writes all options and rereads the static fields; refresh then redraws the
			// settings list's summaries.
			save();
			ConfigListAdapter.refresh();
			return true;
		}

		/**
		 * The value is applied only on the positive button, so dragging the bar stores nothing.
		 */
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
		}
	}
}
