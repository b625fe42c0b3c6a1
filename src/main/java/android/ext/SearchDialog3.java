/*
 * Dialog that takes a hex value expression and a range and turns them into a region text with 'h'
 * suffixes for AddressDialog.applyAndLog. showSearch builds the layout around one Searcher that is
 * created on first use and then reused. The button handler parses the input and applies it.
 * onDismiss saves the range text, the hex flag and the expression, so the next opening starts from
 * them.
 */
package android.ext;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import java.lang.ref.WeakReference;

public class SearchDialog3 extends ExpressionInputDialog {
	private static boolean lastOption;
	private static String lastText;
	private static String[] strings;

	static {
		final String[] encoded = {"ScKit-3fe95e73f38b41824dd0aee881331feb",
				"ScKit-dae39f28264772e462686c98a87e2c2529735655cb747a038c3d0549f0bdb998"};
		strings = new String[]{luaj.a.w.k(encoded[0]), luaj.a.w.k(encoded[1])};
		lastText = strings[0].toString();
		lastOption = true;
	}

	public SearchDialog3() {
		super(2131165785, 2130837568);
	}

	/**
	 * A view tagged with an Integer is sent to the button handler with that value as the button.
	 * Any other view opens the dialog with the remembered expression.
	 */
	@Override
	public void onClick(final View src) {
		if (src != null) {
			final Object tag = src.getTag();
			if (tag instanceof Integer) {
				onClick(null, ((Integer)tag).intValue());
				return;
			}
		}
		showSearch((String)null);
		return;
	}

	private int computeMask() {
	    final AppEntry application = MainService.instance.appEntry;
	    // The mask is 4, widened to 36 when the current application has isUpdate set; it decides
	    // both the Searcher types and which buttons appear.
	    final int mask = ((application == null || !application.isUpdate) ? 4 : 36);
		return mask;
	}

	public void showSearch(final String initialExpression) {
		boolean flag = true;
		final MainService service = MainService.instance;
		final AddressFilter filter = service.addressFilter;
		if (filter.isReady()) {
			final int mask = computeMask();
			final Searcher searcher = this.searcher;
			if (searcher == null) {
				this.searcher = new Searcher(4, mask);
			}
			// History is used only when no expression is passed, and in that case the saved prefix
			// is shown.
			this.searcher.setUseHistory(initialExpression == null);
			final Searcher searcher2 = this.searcher;
			String expression = initialExpression;
			expression = (initialExpression == null) ? this.prefix : expression;
			searcher2.setExpression(expression);
			this.searcher.setLabel((CharSequence)ResourceStrings.get(2131165693));
			this.searcher.setRangeText(lastText);
			this.searcher.setRangeHex(lastOption);
			this.searcher.setTypes(NumericValue.findNames(mask, (mask == 4) ? false : flag), mask);
			final AlertDialog.Builder builder = DialogHelper.createDefaultBuilder();
			builder.setView(this.searcher.getLayout());
			builder.setNegativeButton(ResourceStrings.get(2131165345), null);
			// With no process, or no overlap between the mask and getTypeFlags, there is a single
			// button. Otherwise a neutral button is added, and the handler treats neutral (-3) as
			// opening the editor.
			if ((service.processId == 0) || ((mask & MainService.getTypeFlags()) == 0)) {
				builder.setPositiveButton(ResourceStrings.get(2131165602), this);
			}
			else {
				builder.setPositiveButton(ResourceStrings.get(2131165599), this);
				builder.setNeutralButton(ResourceStrings.get(2131165602), this);
			}
			final AlertDialog dialog = builder.create();
			DialogHelper.addDismissListener(dialog, this);
			DialogHelper.addShowListener(dialog, this);
			dialogRef = new WeakReference(dialog);
			DialogHelper.bindEditText(dialog, this.searcher.getEditText());
		}
		return;
	}

	@Override
	public void onPick(final DialogInterface dialog, final int i) {
	}

	@Override
	public void onClick(final DialogInterface dialog, final int whichButton) {
		try {
			final long value = Charsets.parseLong(evaluate(searcher.getExpression()), 0x10);
			// The value is always parsed as hex, while the range follows the Searcher's hex
			// toggle.
			final long range = Charsets.parseLong(evaluate(searcher.getRangeText()), searcher.isRangeHex() ? 0x10 : 10);
			final int mask = searcher.getType();
			String region = new StringBuilder(String.valueOf(NumericValue.formatHex(value, mask))).append('h').toString();
			// Example: value 0x1000 with range 0x10 gives start 0xFF0 and the text 'start~value'.
			// Range -0x10 gives start 0x1010, so the order flips to 'value~start' and the lower
			// end still comes first. Range 0 keeps only the value.
			String start = new StringBuilder(String.valueOf(NumericValue.formatHex(value - range, mask))).append('h').toString();
			if (range > 0) {
				region = new StringBuilder(String.valueOf(start)).append('~').append(region).toString();
			}
			else {
				if (range < 0) {
					start = new StringBuilder(String.valueOf(region)).append('~').append(start).toString();
					region = start;
				}
			}
			final boolean openEditor = (whichButton == -3) || ((MainService.getTypeFlags() & mask) == 0);
			AddressDialog.applyAndLog(region, mask, false, 536870912, searcher.getAddress(0), searcher.getAddress(1), openEditor, searcher.getRequestId());
			MainService.instance.update(1);
			Tools.dismiss(dialogRef);
		}
		catch (final NumberFormatException ex) {
			ExpressionInputDialog.showError(ex, searcher.getEditText());
			return;
		}
		catch (final Throwable t) {
		    Logger.logWarnError(strings[1].toString(), t);
		}
		Tools.dismiss(dialogRef);
		return;
	}

	@Override
	public void onDismiss(final DialogInterface dialog) {
		if (searcher != null) {
			// lastOption and lastText are static and shared by every instance, while prefix
			// belongs to this dialog object.
			lastOption = searcher.isRangeHex();
			lastText = searcher.getRangeText();
			prefix = searcher.getExpression();
		}
		super.onDismiss(dialog);
	}
}
