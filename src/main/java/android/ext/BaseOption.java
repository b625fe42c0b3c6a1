package android.ext;

import android.content.DialogInterface;

public abstract class BaseOption implements DialogInterface.OnClickListener {

	private static String[] als;

	/**
	 * id is only the key into Config.options, so a later option with the same id replaces the
	 * earlier one there.
	 */
	public BaseOption(int id, int titleRes, int defaultValue, String name,
			boolean hasHelp) {
		this.titleRes = titleRes;
		this.defaultValue = defaultValue;
		this.name = name;

		this.current = this.defaultValue;

		this.hasHelp = hasHelp;
		helpRes = -1;
		clickMapper = null;
		// Runs before subclass constructors finish, so subclass fields are not yet set; only the
		// fields assigned above are.
		this.init();
		Config.options.put(id, this);
	}

	// hook for subclasses, called from the constructor
	protected void init() {
	}

	public String toString() {
		return new StringBuilder(String.valueOf(ResourceStrings.getString2(titleRes)))
				.append(' ').append(current).toString();
	}

	public CharSequence getSummary() {
		return toString();
	}

	public final void onClick(DialogInterface dialog, int which) {
		// The change listener fires only when onChoose returns true. If clickMapper is set, it may
		// first rewrite the button index.
		if (onChoose(dialog, clickMapper == null ? which : clickMapper.onSelect(dialog,
				which)) && changeListener != null)
			changeListener.onResult(current);
	}

	public void setClickMapper(ClickHandler mapper) {
		this.clickMapper = mapper;
	}

	public void setChangeListener(ResultCallback listener) {
		changeListener = listener;
	}

	public abstract void apply();

	public abstract boolean onChoose(DialogInterface dialog, int which);

	public long getKey() {
		// Long mode keeps the upper 32 bits in highBits and the lower 32 in current; this joins
		// them into one long.
		return current | ((long) highBits << 32);
	}

	String name;

	int titleRes;

	int helpRes;

	boolean hasHelp;
	boolean longMode;

	int current;

	int defaultValue;
	protected ResultCallback changeListener;

	protected ClickHandler clickMapper;
	int highBits = 0;
}
