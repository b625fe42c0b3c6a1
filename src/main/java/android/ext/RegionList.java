package android.ext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The memory regions of the target, as the helper lists them, and the button that picks some of
 * them.
 */
class RegionList extends Button {
	static volatile Region[] regions = new Region[0];
	// the name and the text style of each region type (the low byte of a region's flags)
	static final CharSequence[] typeNames = new CharSequence[256];
	static final int[] typeStyles = new int[256];

	static {
		for (int i = 0; i < typeNames.length; i++)
			typeNames[i] = Integer.toHexString(i);
	}

	public RegionList(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Offers the regions of these kinds (a bit for each region type; 8 stands for all of them);
	 * the one picked gives its start to the field that is this view's tag.
	 */
	void toggleRegion(RegionList owner, int kinds) {
		java.util.ArrayList<Region> items = new java.util.ArrayList<Region>();
		android.util.SparseIntArray positions = new android.util.SparseIntArray();
		java.util.ArrayList<CharSequence> names = new java.util.ArrayList<CharSequence>();
		for (Region region : regions)
			if (kinds == 8 || (kinds & 1 << (region.flags & 0x1F)) != 0) {
				positions.put(names.size(), items.size());
				items.add(region);
				names.add(region.getStyledText());
			}
		DialogHelper.showBuilder(DialogHelper.createDefaultBuilder().setTitle(getText())
				.setItems(names.toArray(new CharSequence[0]), new RegionPickListener(owner, (EditText) getTag(), false, items, positions)));
	}

	/**
	 * The region that holds address, or null.
	 */
	static Region findByAddress(long address) {
		for (Region region : regions)
			if (address >= region.start && address < region.end)
				return region;
		return null;
	}

	/**
	 * The first region of this name and protection that is longer than offset, or null.
	 */
	static Region findByName(String name, String protection, long offset) {
		for (Region region : regions)
			if (name.equals(region.getName()) && protection.equals(region.getFlagsText()) && offset < region.end - region.start)
				return region;
		return null;
	}

	static String formatAddress(long address) {
		return HexFormatter.toHex(8, address);
	}
}
