package android.ext;

import android.fix.ResourceStringMap;
import android.util.SparseIntArray;

public class Bits {

	public long bits;
	public long value;
	public int type;

	private static String[] texts = new String[] {
			luaj.a.w.k("ScKit-bc8f9c7c8303d46b6f81bb23b9ee1642c25bb95bf3ec78b9a68bb9587f5b1a6e"),
			luaj.a.w.k("ScKit-0f626f1dd17724c8c22f18bc091a70f7c25bb95bf3ec78b9a68bb9587f5b1a6e"),
			luaj.a.w.k("ScKit-14efba8984d6c0eed1b2f56160b03674c25bb95bf3ec78b9a68bb9587f5b1a6e"),
			luaj.a.w.k("ScKit-403d958e777fe9f016a0f63103db74d5c25bb95bf3ec78b9a68bb9587f5b1a6e"),
			luaj.a.w.k("ScKit-cce8bf524a0760e506b5f488b37014d5563737609567c5b92640295a78381cf0"),
			luaj.a.w.k("ScKit-656412f5fd782f23cc0fbc0b7374f6e9c25bb95bf3ec78b9a68bb9587f5b1a6e"),
			luaj.a.w.k("ScKit-1381f33215cf21c52969214e9f34886a563737609567c5b92640295a78381cf0"),
			luaj.a.w.k("ScKit-59c247a7a006326f633755fa596b8aec"),
			luaj.a.w.k("ScKit-e0d07cecb92e91a2f10833d788b058b8"),
			luaj.a.w.k("ScKit-9aa4ae253f79e94e30bcf99423ab1133"),
			luaj.a.w.k("ScKit-38e97dad31bbcc624ff4b086bb33df10"),
			luaj.a.w.k("ScKit-687ab580c656434dc13fa5a5cbcf562f"),
			luaj.a.w.k("ScKit-6ca2cfb4017f81d8b560a9ac084f001c"),
			luaj.a.w.k("ScKit-6590c26bbb59da94c2b39c1704e9dbc6"),
			luaj.a.w.k("ScKit-4af6afc70ddca76afc1200bd7e3ceb17"),
			luaj.a.w.k("ScKit-bf91221dc27d23823de3e54e31abe292"),
			luaj.a.w.k("ScKit-7cf0ed0635c7c2c147cf67a4ef0ea01f"),
			luaj.a.w.k("ScKit-83279b9b50723cd5cb4faba304c24015"),
			luaj.a.w.k("ScKit-0aec07afe980b5675f34a495ebee769e"),
			luaj.a.w.k("ScKit-4c44ca2eec2aaf111edbe950ade87faa"),
			luaj.a.w.k("ScKit-c40c1602353ac35d2f635463741a9ef1ef71a2cca5b7d5268b3a0417487e4d95"),
			luaj.a.w.k("ScKit-d656a1efd74531567792e0d29b396cc6"),
			luaj.a.w.k("ScKit-269292842070953375f413a0c89d6c82"),
			luaj.a.w.k("ScKit-a1b42f18621399d28c099a39f36d5eb7dd46d99871e0120ba67bdb39b4f2f18b"),
			luaj.a.w.k("ScKit-785a2dda7aab839fcc4434b81d46baf0")
	};
	
	/**
	 * masks[n] has the low n bytes set. masks[8] is -1.
	 */
	public static final long masks[] = new long[] { 0, 0xFF, 0xFFFF, 0xFFFFFF, 0xFFFFFFFFL, 0xFFFFFFFFFFL,
			0xFFFFFFFFFFFFL, 0xFFFFFFFFFFFFFFL, 0xFFFFFFFFFFFFFFFFL };
	
	protected Bits() {
	}
	
	public Bits(Bits orig) {
		this (orig.bits,orig.value,orig.type);
	}
	
	public Bits copy() {
		return new Bits(this);
	}
	
	public Bits(long bits, long value, int type) {
		this.bits = bits;
		this.value = value;
		this.type = type;
	}
	
	/**
	 * These field initializers must stay above the static block below. Otherwise their "= null"
	 * would run after the block and wipe out the maps it built.
	 */
	private static ResourceStringMap nameMap = null;
	private static ResourceStringMap shortNameMap = null;
	private static SparseIntArray displayWidthCache = null;
	private static int defaultDisplayWidth = 0x00FFFFFF;
	
	private static void appendPair(ResourceStringMap map1, ResourceStringMap map2, int key, String prefix, int id,
			Object min, Object max) {
		String suffix = ResourceStrings.getString2(id);
		int width = displayWidthOf(key);
		String v = Tools.format(prefix, suffix, min, max);
		map1.append(key, Tools.trim(v, width));
		map2.append(key, Tools.trim(suffix, width));
	}
	
	public static void updateLocale() {
		appendPair(nameMap, shortNameMap, 127, new StringBuilder(texts[23]).append(
				ResourceStrings.getString2(2131165381)).append(')').toString(), 2131165198, Double
				.valueOf(-Double.MAX_VALUE), Double.valueOf(Double.MAX_VALUE));
	}
	
	static {
		Object[] limits = Charsets.getLimits();
		final ResourceStringMap map1 = new ResourceStringMap();
		final ResourceStringMap map2 = new ResourceStringMap();
		appendPair(map1, map2, 1, texts[0], 2131165191, limits[0], limits[1]);
		appendPair(map1, map2, 2, texts[1], 2131165192, limits[2], limits[3]);
		appendPair(map1, map2, 4, texts[2], 2131165193, limits[4], limits[5]);
		// Keys 4 and 8 share the same pair of limits.
		appendPair(map1, map2, 8, texts[3], 2131165194, limits[4], limits[5]);
		appendPair(map1, map2, 16, texts[4], 2131165195, Float.valueOf(-Float.MAX_VALUE),
				Float.valueOf(Float.MAX_VALUE));
		appendPair(map1, map2, 32, texts[5], 2131165196, limits[6], limits[7]);
		appendPair(map1, map2, 64, texts[6], 2131165197, Double.valueOf(-Double.MAX_VALUE),
				Double.valueOf(Double.MAX_VALUE));
		// Both maps are assigned before updateLocale() runs, because updateLocale() appends key
		// 127 to nameMap and shortNameMap and needs them non-null.
		shortNameMap = map2;
		nameMap = map1;
		updateLocale();
	}
	
	/**
	 * These must also stay above their static block, so that "= null" runs before the maps are
	 * assigned.
	 */
	private static ResourceStringMap primaryNames = null;
	private static ResourceStringMap secondaryNames = null;
	static {
		ResourceStringMap map3 = new ResourceStringMap();
		map3.append(536870912, texts[7]);
		map3.append(1 << 26, texts[8]);
		map3.append(1 << 27, texts[9]);
		map3.append(1 << 28, texts[10]);
		primaryNames = map3;
		ResourceStringMap map4 = new ResourceStringMap();
		map4.append(536870912, texts[7]);
		map4.append(1 << 28, texts[10]);
		secondaryNames = map4;
	}
	
	private static final int[] flagOrder = new int[] { 0x08, 0x20, 0x01, 0x02, 0x40, 0x10, 0x04 };
	
	static {
		Locales.registerClass(Bits.class);
	}
	
	// Weight of a single type flag; anything else gets 250.
	public static int priorityOf(int type) {
		int ret;
		switch (type) {
		case 1:
			ret = 50;
			break;
		case 2:
			ret = 40;
			break;
		case 4:
			ret = 10;
			break;
		case 8:
			ret = 70;
			break;
		case 16:
			ret = 20;
			break;
		case 32:
			ret = 60;
			break;
		case 64:
			ret = 30;
			break;
		default:
			ret = 250;
			break;
		}
		return ret;
	}
	
	public static CountedLabel[] buildEntries(ResourceStringMap map, SparseIntArray flagCount) {
		int size = map.size();
		CountedLabel[] ret = new CountedLabel[size];
		// A single entry skips the ordering. A null flagCount gives every entry a count of 0.
		if (size == 1) {
			final int flag = map.keyAt(0);
			ret[0] = new CountedLabel(flag, (CharSequence) map.valueAt(0), flagCount == null ? 0 : flagCount.get(flag));
			return ret;
		}
		boolean[] marks = new boolean[size];
		int index = size - 1;
		// keys up to -10 are placed at the end, in reverse order
		for (int i = 0; i < size; ++i) {
			int flag = map.keyAt(i);
			if (flag > -10) break;
			ret[index--] = new CountedLabel(flag, (CharSequence) map.valueAt(i), flagCount == null ? 0 : flagCount.get(flag));
			marks[i] = true;
		}
		// These also fill backwards, so a full set comes out as 0x04, 0x10, 0x40, 0x02, 0x01,
		// 0x20, 0x08. All other keys fill the front in map order.
		for (int flag:flagOrder) {
			int i = map.indexOfKey(flag);
			if (i < 0 || marks[i]) continue;
			ret[index--] = new CountedLabel(flag, (CharSequence) map.valueAt(i), flagCount == null ? 0 : flagCount.get(flag));
			marks[i] = true;
		}
		index = 0;
		for (int i = 0; i < size; ++i) {
			if (marks[i]) continue;
			final int flag = map.keyAt(i);
			ret[index++] = new CountedLabel(flag, (CharSequence) map.valueAt(i), flagCount == null ? 0 : flagCount.get(flag));
		}
		return ret;
	}
	
	public static ResourceStringMap getNames() {
		return primaryNames;
	}
	
	public static ResourceStringMap getShortNames() {
		return secondaryNames;
	}
	
	public static ResourceStringMap getMatchingNames(int type) {
		return findNames(type, false);
	}
	
	public static ResourceStringMap findNames(int type, boolean show) {
		ResourceStringMap names = new ResourceStringMap();
		int count = nameMap.size();
		for (int i = 0; i < count; ++i) {
			int key = nameMap.keyAt(i);
			// This keeps each key whose bits are all present in type. Type 6 yields keys 2 and 4;
			// key 127 matches only when all seven low bits are set.
			if ((type & key) == key) names.append(key, (CharSequence) nameMap.valueAt(i));
		}
		// With show set, a combination such as 6 that has no entry of its own is added under its
		// own key, using the name stored for 127.
		if (show && names.get(type) == null) {
			names.append(type, (CharSequence) nameMap.get(127));
		}
		return names;
	}
	
	public static ResourceStringMap getFilteredNames(int type) {
		return filterNames(type, 0);
	}
	
	public static ResourceStringMap filterNames(int type, long value) {
		ResourceStringMap names = getMatchingNames(type);
		names.remove(127);
		// This reads value like an address. Value 6 drops 4, 8, 16, 32 and 64 but keeps 2, leaving
		// {1, 2}. Any odd value leaves only 1.
		if ((value & 3) != 0) {
			names.remove(32);
			names.remove(64);
		}
		if ((value & 3) != 0) {
			names.remove(4);
			names.remove(8);
			names.remove(16);
		}
		if ((value & 1) != 0) {
			names.remove(2);
		}
		return names;
	}
	
	public static int computeFlags(long value, boolean first) {
		return computeFlagsCounted(value, first, null);
	}
	
	public static int computeFlagsCounted(long value, boolean first, SparseIntArray flagCount) {
		int flags = 0;
		// If first is true, the first matching case returns a single flag. Otherwise flags
		// accumulate: value 0x1000 gives 0x7F, 0x1002 gives 3, and an odd value gives 1. Flag 1 is
		// always included.
		if ((value & 3) == 0) {
			if (first) return 32;
			flags |= 32 | 64;
			if (flagCount != null) {
				flagCount.put(32, flagCount.get(32) + 1);
				flagCount.put(64, flagCount.get(64) + 1);
			}
		}
		if ((value & 3) == 0) {
			if (first) return 4;
			flags |= 4 | 8 | 16;
			if (flagCount != null) {
				flagCount.put(4, flagCount.get(4) + 1);
				flagCount.put(8, flagCount.get(8) + 1);
				flagCount.put(16, flagCount.get(16) + 1);
			}
		}
		if ((value & 1) == 0) {
			if (first) return 2;
			flags |= 2;
			if (flagCount != null) flagCount.put(2, flagCount.get(2) + 1);
		}
		flags |= 1;
		if (flagCount != null) flagCount.put(1, flagCount.get(1) + 1);
		return flags;
	}
	
	public int getSize() {
		return sizeOf(type);
	}
	
	/**
	 * The widest flag present decides the size, so 0x21 gives 8. Type 0 also gives 8.
	 */
	public static int sizeOf(int type) {
		type &= 0x7F;
		if ((type & 0x60) != 0) return 8;
		if ((type & 0x1C) != 0) return 4;
		if ((type & 2) != 0) return 2;
		if ((type & 1) != 0) return 1;
		return 8;
	}
	
	public int getAlignSize() {
		return alignOf(type);
	}
	
	public static int alignOf(int type) {
		type &= 0x7F;
		// 8-byte types still align to 4.
		if ((type & 0x60) != 0) return 4;
		if ((type & 0x1C) != 0) return 4;
		if ((type & 2) != 0) return 2;
		if ((type & 1) != 0) return 1;
		return 4;
	}
	
	/**
	 * This returns 0..3, where pair index*2 and index*2+1 in Charsets.getLimits() are the
	 * bounds. For example, type 2 gives limits[2] and limits[3].
	 */
	public static int sizeIndexOf(int type) {
		type &= 0x7F;
		if ((type & 0x60) != 0) return 3;
		if ((type & 0x1C) != 0) return 2;
		if ((type & 2) != 0) return 1;
		if ((type & 1) != 0) return 0;
		return 3;
	}
	
	public long getRawValue() {
		return toRaw(bits, type);
	}
	
	public static long toRaw(long value, int type) {
		return value;
	}
	
	public String getHexValue() {
		return formatHex(bits, type);
	}
	
	public static String formatHex(long value, int type) {
		return HexFormatter.toHex(8, toRaw(value, type));
	}
	
	public String getTrimmedText() {
		return formatTrimmed(bits, value, type);
	}
	
	public static String formatTrimmed(long value, long raw, int type) {
		return formatText(value, raw, type).trim();
	}
	
	public String getText() {
		return formatText(bits, value, type);
	}
	
	public static String formatText(long value, long raw, int type) {
		String str = null;
		type &= 0x7F;
		switch (type) {
		case 8:
			// type 8 is kept XOR-ed with bits
			raw ^= value;
			break;
		case 16:
			str = SpeedConfig.formatLong(raw);
			break;
		case 64:
		case 80:
			str = SpeedConfig.formatLongBits(raw);
			break;
		}
		if (str == null) {
			str = BitFields.formatValue(raw, type);
		}
		return str;
	}
	
	public String getSignedText() {
		return formatValue(bits, value, type, true);
	}
	
	public static String formatSigned(long value, long raw, int type) {
		return formatValue(value, raw, type, true);
	}
	
	public String getUnsignedText() {
		return formatValue(bits, value, type, false);
	}
	
	public static String formatUnsigned(long value, long raw, int type) {
		return formatValue(value, raw, type, false);
	}
	
	private static String formatValue(long value, long raw, int type, boolean signed) {
		type &= 0x7F;
		if (type == 8) raw ^= value;
		if (signed) {
			// swap the byte order within the type's size
			final int bytes = sizeOf(type);
			// The bytes are reversed within the type's size. For bytes=2 and raw 0x12F0:
			// reverseBytes gives 0xF012000000000000, and ">> 48" sign-extends it to
			// 0xFFFFFFFFFFFFF012.
			raw = Long.reverseBytes(raw) >> (64 - bytes * 8);
			// This mask removes the sign extension, so 0xFFFFFFFFFFFFF012 becomes 0xF012. It is
			// skipped for 8 bytes because (1L << 64) wraps to 1, which would give a mask of 0.
			if (bytes != 8) raw &= (1L << bytes * 8) - 1L;
		}
		return BitFields.formatField(raw, type, true);
	}
	
	public void parseValue(String str) {
		value = parseRaw(bits, str, type);
	}
	
	public static int clearUnusedBits(int type, long value, boolean signed) {
		if (type != 80 && type != 64) {
			int mask = 0;
			if (signed) {
				if ((value) >> 7 != -1) {
					mask |= 1;
				}
				if ((value) >> 15 != -1) {
					mask |= 2;
				}
				if ((value) >> 31 != -1) {
					mask |= 4;
					mask |= 8;
				}
			} else {
				if ((value) >> 8 != 0) {
					mask |= 1;
				}
				if ((value) >> 16 != 0) {
					mask |= 2;
				}
				// Types 4 and 8 share the 32-bit test. Unsigned example: value 0x1FF clears flag
				// 1, so type 7 becomes 6. Types 64 and 80 are returned unchanged.
				if ((value) >> 32 != 0) {
					mask |= 4;
					mask |= 8;
				}
			}
			type &= ~mask;
		}
		return type;
	}
	
	public static long truncate(long value, int type) {
		long ret;
		switch (type & 0x7F) {
		case 1:
			ret = (long) (byte) value;
			break;
		case 2:
			ret = (long) (short) value;
			break;
		case 4:
		case 8:
			ret = (long) (int) value;
			break;
		default:
			ret = value;
			break;
		}
		// The value is narrowed with sign extension, and a change is logged. For example, 0x1FF
		// with type 1 becomes -1. Type 8 narrows like 4.
		if (value != ret) {
			Logger.logInfo(new StringBuilder(texts[15]).append(type).append(texts[16]).append(
					Integer.toHexString(type)).append(texts[17]).append(value).append('[').append(
							Long.toHexString(value)).append(texts[18]).append(ret).append('[').append(
									Long.toHexString(ret)).append(']').toString());
		}
		return ret;
	}
	
	public static NumericValue parseNumber(NumericValue number, String str, int type, int id, long context) {
		try {
			number = Charsets.parseWithContext(number, str, type, true, context);
		}
		catch (NumberFormatException err) {
			String name = ResourceStrings.getString2(id);
			Logger.logDebugError(new StringBuilder(texts[11]).append(str).append(texts[12]).append(type).append(
					texts[13]).append(name).append('\'').toString(), err);
			// These two exception types pass through unchanged. Any other parse error is rethrown
			// with the resource name prefixed and the original kept as its cause.
			if (err instanceof MessageException || err instanceof LuaFormatException) throw err;
			NumberFormatException num = new NumberFormatException(new StringBuilder(String.valueOf(name)).append(texts[14])
					.append(err.getMessage()).toString());
			num.initCause(err);
			throw num;
		}
		return number;
	}
	
	public static long parseLong(NumericValue number, String str, int type) {
		return parseNumber(number, str, type & 0x7F, 2131165391, 0).value;
	}
	
	public static long parseRaw(long value, String str, int type) {
		type &= 0x7F;
		NumericValue number = parseNumber(null, str, type, 2131165391, value);
		long ret = number.value;
		switch (type) {
		case 8:
			// Type 8 is stored XOR-ed with bits, so formatText's XOR recovers the parsed number.
			// Both sides must change together.
			ret ^= value;
			break;
		}
		return ret;
	}
	
	public ValueHolder applyOperand(ValueHolder number, NumericValue mainNum, String mainStr, long mainValue, String numStr,
			int i) {
		long raw = mainValue;
		// i scales the operand: raw + operand * i. When i is 0, value is set to the parsed main
		// value unchanged.
		if (mainNum == null) mainNum = parseNumber(mainNum, mainStr, type, 2131165391, raw);
		NumericValue pv = mainNum;
		raw = pv.value;
		if (i != 0) {
			// The operand is parsed once. Passing the returned holder back in skips re-parsing on
			// later calls. The float view uses only the low 32 bits.
			if (number == null) {
				NumericValue operand = parseNumber(null, numStr, type, 2131165392, 0);
				number = new ValueHolder();
				number.floatValue = Float.intBitsToFloat((int) operand.value);
				number.doubleValue = Double.longBitsToDouble(operand.value);
				number.longValue = operand.value;
			}
			// The branch follows the parsed number's type, not this.type. Float and double add in
			// floating point; every other type adds as a long.
			switch (pv.type) {
			case 16:
				float f = Float.intBitsToFloat((int) raw);
				raw = Float.floatToRawIntBits(f + number.floatValue * i);
				break;
			case 64:
				double d = Double.longBitsToDouble(raw);
				raw = Double.doubleToRawLongBits(d + number.doubleValue * i);
				break;
			default:
				raw += number.longValue * i;
				break;
			}
		}
		// This re-applies the type 8 XOR with bits, matching formatText and parseRaw.
		switch (type) {
		case 8:
			raw ^= bits;
			break;
		}
		value = raw;
		return number;
	}
	
	public CharSequence getSymbol() {
		return symbolOf(type);
	}
	
	public static CharSequence symbolOf(int type) {
		type &= 0x7F;
		// intern() makes every call for a type return the same String instance.
		return nameOf(type).toString().substring(0, 1).intern();
	}
	
	public int getNormalizedType() {
		return normalizeType(type);
	}
	
	public static int normalizeType(int type) {
		// Zero, single flags and 127 pass through; every other combination becomes 127.
		switch (type &= 0x7F) {
		case 0:
		case 1:
		case 2:
		case 4:
		case 8:
		case 16:
		case 32:
		case 64:
		case 127:
			break;

		default:
			type = 127;
			break;
		}
		return type;
	}
	
	public CharSequence getDescription() {
		return descriptionOf(type);
	}
	
	public static CharSequence descriptionOf(int type) {
		CharSequence ret = (CharSequence) shortNameMap.get(normalizeType(type));
		if (ret == null) ret = texts[19];
		return ret;
	}
	
	public static CharSequence nameOf(int type) {
		CharSequence ret = (CharSequence) nameMap.get(normalizeType(type));
		if (ret == null) ret = texts[19];
		return ret;
	}
	
	public int getDisplayWidth() {
		return displayWidthOf(type);
	}
	
	public static int displayWidthOf(int type) {
		int ret;
		try {
			SparseIntArray widths = displayWidthCache;
			// The widths are read from resources once and cached. A width of 0, or a type missing
			// from the cache such as 127, falls back to defaultDisplayWidth.
			if (widths == null) {
				widths = new SparseIntArray(8);
				widths.append(1, Tools.getInteger(2131361797));
				widths.append(2, Tools.getInteger(2131361798));
				widths.append(4, Tools.getInteger(2131361799));
				widths.append(8, Tools.getInteger(2131361801));
				widths.append(16, Tools.getInteger(2131361802));
				widths.append(32, Tools.getInteger(2131361800));
				widths.append(64, Tools.getInteger(2131361803));
				displayWidthCache = widths;
				// If this read throws, the cache is already stored and the default keeps
				// 0x00FFFFFF.
				defaultDisplayWidth = Tools.getInteger(2131361796);
			}
			ret = widths.get(normalizeType(type));
			if (ret == 0) ret = defaultDisplayWidth;
		}
		catch (Throwable err) {
			Logger.logWarnError(new StringBuilder(texts[20]).append(type).toString(), err);
			ret = defaultDisplayWidth;
		}
		return ret;
	}
	
	public static String describeRange(int type) {
		String ret = null;
		// Type 0 and the 64 flag take the double range, which wins over the float flag.
		if (type == 0 || (type & 0x40) != 0)
			ret = Tools.format(ResourceStrings.getString2(2131165390), new Object[] {
					Tools.format(texts[21], new Object[] { -Double.MAX_VALUE }),
					Tools.format(texts[21], new Object[] { Double.MAX_VALUE }) });
		else if ((type & 0x10) != 0)
			ret = Tools.format(ResourceStrings.getString2(2131165390), new Object[] {
					Tools.format(texts[21], new Object[] { -Float.MAX_VALUE }),
					Tools.format(texts[21], new Object[] { Float.MAX_VALUE }) });
		else {
			Object[] limits = Charsets.getLimits();
			int index = sizeIndexOf(type);
			ret = Tools.format(ResourceStrings.getString2(2131165390), new Object[] {
					Tools.format(texts[22], new Object[] { limits[index * 2 + 0] }),
					Tools.format(texts[22], new Object[] { limits[index * 2 + 1] }) });
		}
		return ret;
	}
	
	public void refresh() {
		notifyMainService(0);
	}
	
	public void notifyMainService(int viewId) {
		MainService.instance.daemonManager.update(this, viewId);
	}
	
	@Override
	public String toString() {
		return new StringBuilder().append(getHexValue()).append(texts[14]).append(getText()).append(' ').append(
				getDescription()).append(texts[24]).append(type).append(')').toString();
	}
	
	/**
	 * hashCode and equals both use only bits and the low 7 bits of type, never value. Keep the two
	 * in sync.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (int) (bits ^ (bits >>> 32));
		result = prime * result + (type & 0x7F);
		return result;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		if (!(obj instanceof Bits)) return false;
		Bits other = (Bits) obj;
		if (bits != other.bits) return false;
		if (((type ^ other.type) & 0x7F) != 0) return false;
		return true;
	}
	
	public boolean isAligned() {
		// alignOf returns a power of two, so this is a modulo test. bits 0x1006 with type 4 gives
		// 0x1006 & 3 = 2, which is not aligned.
		return (bits & (getAlignSize() - 1)) == 0;
	}
}
