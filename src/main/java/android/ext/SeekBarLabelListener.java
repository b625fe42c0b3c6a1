package android.ext;

import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Shows the seek bar position as a 1-based count.
 */
class SeekBarLabelListener implements SeekBar.OnSeekBarChangeListener {
	private static String[] decoded;

	final SearchDialog owner;
	private final TextView label;

	SeekBarLabelListener(SearchDialog owner, TextView label) {
		this.owner = owner;
		this.label = label;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Progress 0 shows as 1.
		label.setText(new StringBuilder().append(progress + 1).toString());
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
