/*
 * Drives a progress dialog whose view is inflated once and reused for every dialog the controller
 * creates. Worker threads call update. Calls made off the main thread are wrapped in a
 * ProgressUpdateTask and posted to the main thread, so the views are only touched in updateUi.
 * dismiss(true) creates the dialog through DialogShowTask when none exists, and hideDialog
 * dismisses it. Elapsed time and the progress seen at the start of a measurement give an ETA.
 */
package android.ext;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import android.fix.ViewInflater;
import luaj.util.StringCipher;
import luaj.strings.TextDecoder;

public class ProgressDialogController implements DialogInterface.OnShowListener, View.OnClickListener {

	private static String[] keys = {StringCipher.decrypt("ScKit-07cc48e1dab84806b7fc94ef341ffd3422f000326cdceb3bb22de631e714c966"), StringCipher.decrypt("ScKit-4af6afc70ddca76afc1200bd7e3ceb17")};
	/**
	 * Marked volatile because worker threads read it through isShowing while the main thread
	 * assigns and clears it.
	 */
	volatile AlertDialog dialog;

	/**
	 * A value of -1 means no ETA measurement is running. startTime and lastProgress record when
	 * and where the current measurement began.
	 */
	long startTime = -1, lastProgress = -1, lastMax = -1;

	final Runnable updateTask = new DialogUpdateTask(this);
	final View view = ViewInflater.inflate(R.layout.progress, null);

	final TextView messageView = (TextView)view.findViewById(R.id.message);
    final ProgressBar progressBar = (ProgressBar)view.findViewById(R.id.progress);
    final TextView progressText = (TextView)view.findViewById(R.id.progress_text);

    final View detailsView = view.findViewById(R.id.details_lay);
    final ProgressBar subProgressBar = (ProgressBar)view.findViewById(R.id.sub_progress);
    final TextView subProgressText = (TextView)view.findViewById(R.id.sub_progress_text);
    final TextView timeText = (TextView)view.findViewById(R.id.time_text);
    final TextView etaText = (TextView)view.findViewById(R.id.eta);

    public ProgressDialogController() {
    	view.findViewById(R.id.cancel).setOnClickListener(this);
	}

    @Override
    public void onShow(DialogInterface dialog) {
    	Tools.setButtonListener(dialog, AlertDialog.BUTTON_POSITIVE, R.string.ok, MainService.instance);
    	Tools.setButtonListener(dialog, AlertDialog.BUTTON_NEGATIVE, 2131427380, MainService.instance);
    }

    /**
     * With a dialog present it rebinds it, and a positive call also logs a RuntimeException with
     * its stack. Without one, only a positive call posts creation. The method always returns true.
     */
    public boolean dismiss(boolean isPositive) {
    	AlertDialog d = dialog;

    	if (d != null) {
    		DialogHelper.bindDialog(d);
    		if (isPositive)
    			Logger.logInfoError(keys[0].toString(), new RuntimeException());
    	} else if (isPositive) {
			Threads.runOnMain(new DialogShowTask(this));
    	}

    	return true;
    }

    /**
     * The pending updateTask is removed first so it cannot rebind a dialog being dismissed. With
     * destroy set, updates are dropped until dismiss(true) builds a new dialog.
     */
    public void hideDialog(boolean destroy) {
    	AlertDialog d = dialog;
    	if (d != null) {
    		Threads.mainHandler().removeCallbacks(updateTask);
    		Tools.dismiss(d);
    		if (destroy)
    			dialog = null;
    	}
    }

    public boolean isShowing() {
    	return dialog != null;
    }

	/**
	 * Updates that arrive while no dialog exists are discarded and not queued.
	 */
	public void update(final CharSequence message, final long progress, final long max, final int subProgress, final int total, final long time, final String details) {
		if (isShowing())
			if (Threads.isMainThread())
				updateUi(message, progress, max, subProgress, total, time, details);
			else
				Threads.runOnMain(new ProgressUpdateTask(this, message, progress, max, subProgress, total, time, details));
	}

	void updateUi(final CharSequence message, final long progress, final long max, final int subProgress, final int total, final long time, final String details) {
		if (message != null)
			messageView.setText(message);

		// A negative progress or a zero max switches the bar to indeterminate, but the details
		// text is still shown.
		if (progress < 0 || max == 0) {
			progressText.setText(details);
			progressBar.setIndeterminate(true);
		} else {
			progressBar.setIndeterminate(false);
			progressBar.setMax((int)max);
			progressBar.setProgress((int)progress);
			progressText.setText(details);
		}

		// A negative subProgress leaves the details row as it was. A total of 0 or 1 hides it.
		if (subProgress >= 0) {
			if (total <= 1)
				detailsView.setVisibility(View.GONE);
			else {
				subProgressBar.setMax(total);
				subProgressBar.setProgress(subProgress);
				subProgressText.setText(Tools.format(ResourceStrings.getString2(R.string.s_d_of_d), subProgress, total));
				detailsView.setVisibility(View.VISIBLE);
			}
		}

		timeText.setText(Tools.format(ResourceStrings.getString2(R.string.tool_s), time));

		long realTime = System.currentTimeMillis();

		// Start measuring again whenever the maximum changes
		if (progress < 0)
			startTime = lastProgress = lastMax = -1;
		else if (lastMax != max) {
			// The progress value recorded here is the baseline the ETA rate is measured from, and
			// it stays fixed until max changes.
			startTime = realTime;
			lastProgress = progress;
			lastMax = max;
		}

		long eta = -1;
		// The rate is averaged from the start of the measurement and is used only after 2 s. For
		// example, 4000 ms in, with progress moved from 100 to 300 and max 1000: 4000*700/200/1000
		// gives 14 s.
		if (startTime >= 0 && realTime - startTime >= 2000 && (progress - lastProgress) != 0)
			eta = Math.round((double)(realTime - startTime) * (max - progress) / (progress - lastProgress) / 1000.0);

		// The ETA is blank when it is unknown or rounds to zero.
		if (eta <= 0)
			etaText.setText(TextDecoder.decode(""));
		else
			etaText.setText(Tools.getString(R.string.eta) + keys[1].toString() + Tools.formatDuration(eta));
	}

	@Override
	public void onClick(View v) {
		ConfigListAdapter.showHelp(R.string.fix_progress);
	}
}
