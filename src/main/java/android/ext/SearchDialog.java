package android.ext;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.fix.ResourceStringMap;
import android.fix.ViewInflater;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * Search dialog. Without results it asks for a type and address range; with results it asks for a
 * value and one of four compare modes.
 */
public class SearchDialog extends ExpressionInputDialog implements View.OnClickListener {
	private static String[] decoded;

	static {
		String[] encoded = {
			"ScKit-e7ac830a0b34c251413f3553fae3d274",
			"ScKit-7cf0ed0635c7c2c147cf67a4ef0ea01f",
			"ScKit-0e162b905013a2495b5d41cdeca87966",
			"ScKit-a13ee6c4652732fb109f26cfb969dcd9",
			"ScKit-3fe95e73f38b41824dd0aee881331feb",
		};
		String[] plain = new String[5];
		plain[1] = luaj.a.w.k(encoded[1]);
		plain[3] = luaj.a.w.k(encoded[3]);
		plain[2] = luaj.a.w.k(encoded[2]);
		plain[0] = luaj.a.w.k(encoded[0]);
		plain[4] = luaj.a.w.k(encoded[4]);
		decoded = plain;
	}

	private ResourceStringMap mStringMap;
	private long mStartOffset = 0, mEndOffset = -1, mFlags = 0;

	public SearchDialog() {
		super(R.string.search_value, R.drawable.search_forward);

	}

	/**
	 * Starts a search by type only and records it in the log writer.
	 * @return true if the search was reset instead of started
	 */
	public static boolean startSearch(int searchType, long startOffset, long endOffset, long flags) {
		// The search is dispatched before anything is logged, so a failed dispatch writes no log
		// entry.
		boolean ok = dispatchSearch((byte) 0, searchType, startOffset, endOffset, flags);
		LogStream hf = MainService.instance.logWriter;
		if (hf != null) {
			hf.write(decoded[0]);
			HtmlWriter.writeFlagged(hf, hf.context.typeNames, searchType);
			hf.write(decoded[1]);
			HtmlWriter.writeNumber(hf, startOffset);
			hf.write(decoded[1]);
			HtmlWriter.writeNumber(hf, endOffset);
			hf.write(decoded[1]);
			hf.write(Long.toString(flags));
			hf.write(decoded[2]);
		}
		return ok;
	}

	/**
	 * Starts a search by type only in the main service.
	 * @return true if the search was reset instead of started
	 */
	public static boolean dispatchSearch(byte mode, int searchType, long startOffset, long endOffset, long flags) {
		// Only the low 7 bits select types. If none of them is set, the search is reset rather
		// than started.
		final int type = searchType & 0x7f;
		final MainService main = MainService.instance;
		final boolean ret;
		if (type == 0) {
			main.resetSearch(mode);
			ret = true;
		} else {
			// Not being ready is reported as NumberFormatException, so callers show it like an
			// input error.
			if (main.isReady()) {
				// Existing results are reset before a type-only search starts.
				if (0 != main.resultCount) main.resetSearch(mode);
				main.searchActive = true;
				main.daemonManager.clearResults(mode);
				main.prepareSearch(mode);
				main.searchStopped = false;
				main.daemonManager.searchFuzzy(mode, type, startOffset, endOffset, flags);
				MainService.onSearchStarted(type, mode);

				ret = false;
			} else throw new NumberFormatException(ResourceStrings.getString(R.string.failed_start_search));
		}
		return ret;
	}

	/**
	 * Evaluates the value, starts a value search and records it in the log writer.
	 * @return true if the search was reset instead of started
	 */
	public static boolean startTextSearch(String value, int searchType, int floatSearchType, int sign, long start, long end, long flags) {
		// The value is evaluated before dispatch, so the log records the evaluated text rather
		// than the typed one.
		value = evaluate(value);
		boolean ok = dispatchTextSearch((byte) 0, value, searchType, floatSearchType, sign, start, end, flags);
		LogStream hf = MainService.instance.logWriter;
		if (hf != null) {
			hf.write(decoded[3]);
			HtmlWriter.writeString(hf,	value);
			hf.write(decoded[1]);
			HtmlWriter.writeFlagged(hf, hf.context.compareNames, floatSearchType);
			hf.write(decoded[1]);
			HtmlWriter.writeFlagged(hf, hf.context.typeNames, searchType);
			hf.write(decoded[1]);
			HtmlWriter.writeNumber(hf, start);
			hf.write(decoded[1]);
			HtmlWriter.writeNumber(hf, end);
			hf.write(decoded[1]);
			hf.write(Long.toString(flags));
			hf.write(decoded[2]);
		}
		return ok;
	}

	public static boolean dispatchTextSearch(byte mode, String value, int searchType, int floatSearchType, int sign, long start, long end, long flags) {
		// Keeps only the four compare-mode bits. 0x3c000000 is 67108864 | 134217728 | 268435456 |
		// 536870912, which are the four button modes.
		floatSearchType &= 0x3c000000;
		final MainService main = MainService.instance;
		// Requested types are limited to the default types. For example, defaults 0x14 and
		// requested 0x06 leave 0x04.
		int type = MainService.getDefaultTypes() & 0x7f & (searchType & 0x7f);
		final boolean ret;
		// Unlike dispatchSearch, a started text search does not reset existing results here.
		if (type == 0) {
			main.resetSearch(mode);
			ret = true;
		} else {
				long val, val2 = 0;
				// a '~' in the value means a range
				boolean useFloatRange = value.indexOf('~') != -1;
				NumericValue parsedValue = new NumericValue();
				if (useFloatRange) {
					// A range is accepted only with modes 536870912 and 268435456; any other mode
					// throws.
					if (floatSearchType != 536870912 && floatSearchType != 268435456) {
						throw new NumberFormatException(Tools.format(ResourceStrings.getString(R.string.failed_compare_float), new Object[]{ResourceStrings.getString(R.string.sign), NumericValue.getNames().get(floatSearchType)}));
					}
					// For a range, the parsed bounds replace the type and the compare kind.
					EncodedValue v = AddressDialog.parseValue(parsedValue, value, type, floatSearchType);
					val = v.low; val2 = v.high;
					type = v.flags;
					floatSearchType = v.kind;
				} else {
					val = NumericValue.parseLong(parsedValue, value, type);
					type &= parsedValue.flags;
				}
				// With more than one type bit left, the type is narrowed by the value. The upper
				// bound is used only when it is non-zero.
				if (Integer.bitCount(type) > 1) {
					type = NumericValue.clearUnusedBits(type, val, parsedValue.negative);
					if (val2 != 0) {
						type = NumericValue.clearUnusedBits(type, val2, parsedValue.negative);
					}
				}
				if (main.isReady()) {
					main.prepareSearch(mode);
					main.searchStopped = false;
					// The 0x800000 bit marks a range only for the daemon; onSearchStarted receives
					// the type without it.
					main.daemonManager.searchValue(mode, val, val2, useFloatRange ? (type | 0x800000) : type, floatSearchType, sign, start, end, flags);
					MainService.onSearchStarted(type, mode);

					ret = false;
				} else throw new NumberFormatException(ResourceStrings.getString(R.string.failed_start_search));
		}
		return ret;
	}


	/**
	 * Returns without a dialog if checkProcess fails. The no-results form gets an Add button; the
	 * results form uses the four compare buttons instead.
	 */
	private void saveRecords() {
		final MainService main = MainService.instance;
		if (!main.daemonManager.checkProcess()) {
			return;
		}
		final int searchType = MainService.getDefaultTypes();
		if (main.resultCount == 0) {
			searcher = new Searcher(1, searchType);
			mStringMap = searcher.createTypeMap(searchType);
			searcher.setTitle((CharSequence) ResourceStrings.getString(R.string.set_start_address));
			AlertDialog ret = DialogHelper.createDefaultBuilder().setView(searcher.getLayout()).setPositiveButton(ResourceStrings.getString(R.string.add_button), this).setNegativeButton(ResourceStrings.getString(R.string.prompt_dialog_cancel), null).create();
			DialogHelper.addDismissListener(ret, this);
			DialogHelper.addShowListener(ret, this);
			dialogRef = new WeakReference<AlertDialog>(ret);
			DialogHelper.bindDialog(ret);
		} else {
			searcher = new Searcher(2, searchType);
			mStringMap = searcher.createTypeMap(searchType);
			searcher.setTitle((CharSequence) ResourceStrings.getString(R.string.add_saved_results));
			searcher.setListener(this);
			final View v = searcher.getLayout();
			Button button = (Button)v.findViewById(R.id.vbutton);
			button.setOnClickListener(this);
			button = (Button)v.findViewById(R.id.tbutton);
			button.setOnClickListener(this);
			button = (Button)v.findViewById(R.id.hbutton);
			button.setOnClickListener(this);
			button = (Button)v.findViewById(R.id.rbutton);
			button.setOnClickListener(this);
			AlertDialog ret = DialogHelper.createDefaultBuilder().setView(v).create();
			DialogHelper.addDismissListener(ret, this);
			DialogHelper.addShowListener(ret, this);
			dialogRef = new WeakReference<AlertDialog>(ret);
			DialogHelper.bindEditText(ret, searcher.getEditText());
		}
	}

	@Override
	public void onClick(View v) {
		final MainService main = MainService.instance;
		// A null view or a toolbar tag opens a fresh dialog instead of acting on this one.
		if (v == null || v.getTag() instanceof ToolbarAction) {
			new SearchDialog().saveRecords();
			return;
		} else if (v.getTag() instanceof Integer && main.resultCount == 0) {
			try {
				mStartOffset = searcher.getAddress(0);
				mEndOffset = searcher.getAddress(1);
				mFlags = searcher.getFlags();
			} catch (NumberFormatException e) {
				showError(e, null);
				return;
			}
			Tools.dismiss(dialogRef);
			final int newType = searcher.getType();
			if (newType != 0) {
				startSearch(newType, mStartOffset, mEndOffset, mFlags);
			} else {
				new ItemChooserListener(mStringMap, decoded[4], ResourceStrings.getString(R.string.set_start_address), this);
			}
		}
		int mode;
		switch (v.getId()) {
			case R.id.vbutton:
				// When the nearby slider is shown, the mode is 0, so no text search runs and this
				// dialog closes.
				if (!Searcher.showTypes && !main.skipNearby) {
					showSliderDialog();
					mode = 0;
					break;
				}
				mode = 536870912;
				break;
			case R.id.tbutton: mode = 268435456; break;
			case R.id.hbutton: mode = 67108864; break;
			case R.id.rbutton: mode = 134217728; break;
			default: mode = 0; break;
		}
		if (mode != 0) {
			try {
				int searchType = searcher.getType();
				// Type 0 or a hidden type picker falls back to the default types.
				if (searchType == 0 || !Searcher.showTypes) searchType = MainService.getDefaultTypes() & 0x7f;
				startTextSearch(searcher.getExpression(), searchType, mode, 1, searcher.getAddress(0), searcher.getAddress(1), searcher.getFlags());
			} catch (NumberFormatException e) {
				showError(e, searcher.getEditText());
				return;
			}
		}
		Tools.dismiss(dialogRef);
		Tools.dismiss(dialogRef);
	}

	private void showSliderDialog() {
		View view = ViewInflater.inflate(R.layout.slider, null);
		SeekBar seekBar = (SeekBar) view.findViewById(R.id.slider);
		SeekBar.OnSeekBarChangeListener listener = new SeekBarLabelListener(this, (TextView) view.findViewById(R.id.current_progress));
		seekBar.setOnSeekBarChangeListener(listener);
		DialogHelper.showBuilder(DialogHelper.createDefaultBuilder().setCustomTitle(Tools.createTitleView(R.string.search_nearby)).setMessage(ResourceStrings.getString(R.string.set_search_nearby)).setPositiveButton(ResourceStrings.getString(R.string.ok), new NearbySearchListener(this, seekBar)).setNegativeButton(ResourceStrings.getString(R.string.prompt_dialog_cancel), null).setView(view));
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// Remembers the selected type for the next dialog.
		MainService.lastType = searcher.getType();
		super.onDismiss(dialog);
	}

	@Override
	public void onPick(DialogInterface dialog, int which) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			onClick(((AlertDialog)dialog).getButton(DialogInterface.BUTTON_POSITIVE));
		} else {
			// Any other button value is taken as the chosen search type, and it is used only while
			// there are no results.
			if (MainService.instance.resultCount == 0) {
				MainService.lastType = which;
				startSearch(which, mStartOffset, mEndOffset, mFlags);
			}
		}
	}

}
