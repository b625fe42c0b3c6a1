package android.ext;

import android.view.View;

/**
 * Maps each region button to one flag value and passes it to toggleRegion.
 */
class RegionButtonListener implements View.OnClickListener {
	private static String[] decoded;

	final InputDialog owner;
	private final RegionList regionList;

	RegionButtonListener(InputDialog owner, RegionList regionList) {
		this.owner = owner;
		this.regionList = regionList;
	}

	@Override
	public void onClick(View v) {
		int regionFlags;
		switch (v.getId()) {
			case R.id.code_button: regionFlags = 16; break;
			case R.id.alloc_button: regionFlags = 262144; break;
			case R.id.jstack_button: regionFlags = 16384; break;
			// Any other id, the all button included, maps to 8.
			default: regionFlags = 8; break;
		}
		regionList.toggleRegion(regionList, regionFlags);
	}
}
