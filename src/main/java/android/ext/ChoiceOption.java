package android.ext;

import android.content.DialogInterface;

/**
 * Single-choice option. Items come from valueIds (string resources) or from labels. When values is
 * set it maps list positions to stored values; otherwise the position itself is the value.
 */
public class ChoiceOption extends BaseOption {

	private static String[] als;

	public ChoiceOption(int id, int titleRes, int values_res[], int defaultValue, String name, 
			boolean hasHelp) {
		super(id, titleRes, defaultValue, name, hasHelp);
		values = null;
		labels = null;
		this.valueIds = values_res;
	}

	public ChoiceOption(int id, int titleRes, int[] valueIds,
			int defaultValue, String name, boolean hasHelp, int helpRes) {
		this(id, titleRes, valueIds, defaultValue, name, hasHelp);
		this.helpRes = helpRes;
	}
	
	protected void buildItems() {} 
	
	@Override
	public void apply() {
		// Subclasses fill labels and values here, so this must run before items are read.
		buildItems();
		
		CharSequence items[] = labels;
		if (valueIds != null) {
			items = new CharSequence[valueIds.length];
			for (int k = 0; k < valueIds.length; k++)
				items[k] = ResourceStrings.getString2(valueIds[k]);
		}
		showChoices(items);
	}

	protected void showChoices(CharSequence[] items) {
		// mark the default item
		int checked = toIndex(defaultValue);
		CharSequence nItems[] = new CharSequence[items.length]; 
		// Adds a marker to the entry at the default value's index. Null entries are left as they
		// are.
		for (int i = 0; i < items.length; i++)
			nItems[i] = (i == checked && items[i] != null) ? items[i] + 
					java.lang.reflect.Array.get(als, 0).toString() + 
					ResourceStrings.getString2(2131165756) + ")" : items[i];
		DialogHelper.showBuilder(DialogHelper.createDefaultBuilder().setCustomTitle(Config.createOptionTitle(titleRes, helpRes, hasHelp))
			.setSingleChoiceItems(nItems, toIndex(current), this));
	}

	public boolean onChoose(DialogInterface dialog, int index) {
		current = toValue(index);
		Config.save();
		Tools.dismiss(dialog);
		return true;
	}

	public String toString() {
		CharSequence s = null;
		// An out-of-range index is swallowed. s stays null and the raw value is shown instead.
		try {
			int index = toIndex(current);
			if (valueIds != null)
				s = ResourceStrings.getString2(valueIds[index]);
			else
				s = labels[index];
		} catch (IndexOutOfBoundsException ignored) {
		}
		if (s == null)
			s = new StringBuilder(java.lang.reflect.Array.get(als, 1).toString()).append(
					current).toString();
		return new StringBuilder(String.valueOf(Tools.getString(titleRes))).append(
				java.lang.reflect.Array.get(als, 2).toString()).append(s).toString();
	}

	public int toIndex(int value) {
		buildItems();
		
		if (values != null) {
			// Position 0 is never compared. Any value not found in values[1..] maps to index 0, so
			// the first entry is also the fallback.
			for (int i = 1; i < values.length; i++)
				if (values[i] == value)
					return i;
			return 0;
		}
		// Without values the value is itself the index.
		return value;
	}

	public int toValue(int index) {
		buildItems();

		return values != null ? values[index] : index;
	}
	
	CharSequence[] labels = null;
	int[] values = null;

	int[] valueIds;

	static {
		als = new String[]{
			luaj.a.w.k("ScKit-785a2dda7aab839fcc4434b81d46baf0"),
			luaj.a.w.k("ScKit-fde8895091fbcde6a64c2b8f4ae77e1c"),
			luaj.a.w.k("ScKit-4af6afc70ddca76afc1200bd7e3ceb17")
		};
	}
	
}
