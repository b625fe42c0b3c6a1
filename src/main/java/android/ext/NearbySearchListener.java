package android.ext;

import android.content.DialogInterface;
import android.widget.SeekBar;

/**
 * The answer to the question of a search near the chosen address: the value search runs, and the
 * question is not asked again.
 */
class NearbySearchListener implements DialogInterface.OnClickListener {
	final SearchDialog owner;
	private final SeekBar seekBar;

	NearbySearchListener(SearchDialog owner, SeekBar seekBar) {
		this.owner = owner;
		this.seekBar = seekBar;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		MainService.instance.skipNearby = true;
		owner.onClick(owner.searcher.getLayout().findViewById(R.id.vbutton));
	}
}
