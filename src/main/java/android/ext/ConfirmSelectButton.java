/*
 * Toolbar action that reuses ItemSelectButton's collection of selected items but, instead of
 * exporting them, starts a new search limited to those items. When results already exist, a click
 * first asks for confirmation, and ConfirmClickListener2 continues from the positive button;
 * otherwise collection starts at once. applySelection resets or clears the service's search state,
 * prepares a search, hands the list to the daemon and switches to tab 1.
 */
package android.ext;

import android.collection.LongObjectMap;
import android.collection.RangeList;
import android.view.View;

import java.util.List;

/**
 * Toolbar button that starts a new search over the selected items.
 */
class ConfirmSelectButton extends ItemSelectButton {

	private static String[] encodedStrings;

	static {
		String[] ss = {"ScKit-0fe8369d58ac27fc77a58c0eb8bf48fb",
				"ScKit-ba81fc213e02a4cb2c320ef502671cb80e162b905013a2495b5d41cdeca87966",
				"ScKit-3e7c5864d92eecfd39f4973330e5389b",
				"ScKit-9340735ac6004a6afeb02b9919d79c2f0e162b905013a2495b5d41cdeca87966"};
		String[] decoded = new String[4];
		decoded[2] = luaj.a.w.k(ss[2]);
		decoded[3] = luaj.a.w.k(ss[3]);
		decoded[0] = luaj.a.w.k(ss[0]);
		decoded[1] = luaj.a.w.k(ss[1]);
		encodedStrings = decoded;
	}

	final MainService service2;

	/**
	 * Constructor.
	 * 
	 * @param service3
	 *            The service.
	 */
	public ConfirmSelectButton(MainService service3) {
		super(service3, 2131165886, 2130837575);
		this.service2 = service3;
	}

	/**
	 * Lets subclasses such as ModeThreeButton supply their own label and icon resources.
	 */
	ConfirmSelectButton(MainService service3, int resId, int drawableId) {
		super(service3, resId, drawableId);
		this.service2 = service3;
	}

	@Override
	public void onClick(View view) {
		if (this.service2.resultCount == 0) {
			saveRecords();
		} else {
			// Existing results: ask before replacing them.
			DialogHelper.showBuilder(DialogHelper
					.createDefaultBuilder()
					.setMessage(ResourceStrings.getString2(2131165887))
					.setPositiveButton(
							ResourceStrings.getString2(2131165339),
							new ConfirmClickListener2(this))
					.setNegativeButton(
							ResourceStrings.getString2(2131165340), null));
		}
	}

	@Override
	void applySelection(List list, Object obj) {
		// An empty list only resets the search; this check comes before the readiness check, so it
		// runs even when the service is not ready.
		if (list.size() == 0) {
			this.service2.resetSearch((byte) 0);
			return;
		}
		// Throws NumberFormatException with string resource 2131165730 when the service is not
		// ready, before any search state is touched.
		if (!this.service2.isReady()) {
			throw new NumberFormatException(
					ResourceStrings.getString2(2131165730));
		}
		// Follows the same order as SearchDialog2.executeSearch: reset old results, mark results
		// unloaded, clear daemon results, prepare, clear searchStopped, then start. Here the
		// daemon searches the given list rather than an address range.
		if (this.service2.resultCount != 0) {
			this.service2.resetSearch((byte) 0);
		}
		this.service2.resultsLoaded = false;
		this.service2.daemonManager.clearResults((byte) 0);
		this.service2.prepareSearch((byte) 0);
		this.service2.searchStopped = false;
		this.service2.daemonManager.searchList((byte) 0, list);
		this.service2.selectTab(1);
		// Only RangeList and LongObjectMap selections reach this block; boolean[] selections and
		// ModeThreeButton's null skip it.
		if (obj instanceof RangeList || obj instanceof LongObjectMap) {
			LogStream logFileWriter = this.service2.logWriter;
			if (logFileWriter != null) {
				StringBuilder stringBuilder = new StringBuilder();
				stringBuilder.append(encodedStrings[0].toString());
				if (obj instanceof RangeList) {
					SpeedConfig.save(logFileWriter, true);
				} else {
					stringBuilder.append(encodedStrings[3].toString());
				}
				stringBuilder.append(encodedStrings[1].toString()).append(
						encodedStrings[2].toString());
			}
		}
	}
}
