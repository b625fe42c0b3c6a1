package android.ext;

/**
 * An item of the saved list: a value of memory with its name, and whether and how it is frozen
 * (freezeType 0 keeps the value, 3 keeps it between freezeFrom and freezeTo).
 */
public class Record extends NumericValue {
	String name;
	boolean freeze;
	byte freezeType;
	long freezeFrom;
	long freezeTo;

	public Record(long address, long value, int type) {
		super(address, value, type);
	}

	public Record(long address, long value, int type, String name, boolean freeze, byte freezeType, long freezeFrom,
			long freezeTo) {
		this(address, value, type);
		this.name = name;
		this.freeze = freeze;
		this.freezeType = freezeType;
		this.freezeFrom = freezeFrom;
		this.freezeTo = freezeTo;
	}

	public Record(NumericValue orig) {
		super(orig);
	}

	public Record duplicate() {
		return new Record(bits, value, type, name, freeze, freezeType, freezeFrom, freezeTo);
	}

	public String getName() {
		return name == null ? "" : name;
	}

	public String getTypeText() {
		return getSymbol().toString();
	}

	public String getValueText() {
		return getText();
	}

	public String getFreezeText() {
		return freeze ? freezeType == 3 ? formatValue(true) + "~" + formatValue(false) : Integer.toString(freezeType) : "";
	}

	/**
	 * The bounds of a frozen range: the lower one for true.
	 */
	public String formatValue(boolean from) {
		return Bits.formatText(bits, from ? freezeFrom : freezeTo, type);
	}

	/**
	 * Takes the value typed for this item.
	 */
	public void setText(String text) {
		value = Bits.parseRaw(bits, text, type);
	}

	/**
	 * Gives the value to memory: count times, one item after the other (0 or 1 for once).
	 */
	public void setType(int count) {
		for (int i = 0; i < Math.max(count, 1); i++)
			MainService.instance.daemonManager.writeValue(bits + (long) i * getSize(), value, getSize());
	}

	/**
	 * The value of the index-th item of a group edit: the parsed value, plus step (the holder
	 * keeps it) for each item before.
	 */
	public ValueHolder applyOperand(ValueHolder holder, NumericValue parsed, String text, long address, String step,
			int index) {
		if (holder == null) {
			holder = new ValueHolder();
			if (step != null && step.length() != 0)
				holder.longValue = Bits.parseLong(null, step, type);
		}
		value = parsed.value + holder.longValue * (index - 1);
		return holder;
	}
}
