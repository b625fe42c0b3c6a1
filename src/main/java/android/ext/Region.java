package android.ext;

import android.util.SparseIntArray;

/**
 * Memory region from start to end. The low byte of flags indexes the type tables in RegionList,
 * and bits 0x100-0x800 are permission flags.
 */
public class Region {
  private static String[] strings;
  private static SparseIntArray iconIds = null;
  private static int defaultIcon = 0xffffff;
  final int flags;
  final long start;
  final long end;
  String name;
  String suffix;

  static {
    String[] encoded = {"ScKit-5f08ab3b15cdc3bcb3a209f0b207263c90e9a0b197610ced207c0f025aea9e20",
        "ScKit-10100d266bc9a6426d596cf8f5100f5f", "ScKit-4c1eeebbcad7cc23c5c2d3680326273e",
        "ScKit-a830c99736f32138dd7c648da166e6bb", "ScKit-514861be684054b6e926097b13dbbefc",
        "ScKit-c2ef53b1259991f3a9cbc045f644c8e2", "ScKit-be89b15b6f733b0a50076651297e41c3",
        "ScKit-bcf4738adf12f3e7ac6f7271a1c14f28", "ScKit-4af6afc70ddca76afc1200bd7e3ceb17",
        "ScKit-58cd30f34b6680a4d70b7565451bc7d6"};
    String[] decoded = new String[10];
    decoded[1] = luaj.a.w.k(encoded[1]);
    decoded[5] = luaj.a.w.k(encoded[5]);
    decoded[0] = luaj.a.w.k(encoded[0]);
    decoded[6] = luaj.a.w.k(encoded[6]);
    decoded[2] = luaj.a.w.k(encoded[2]);
    decoded[4] = luaj.a.w.k(encoded[4]);
    decoded[9] = luaj.a.w.k(encoded[9]);
    decoded[8] = luaj.a.w.k(encoded[8]);
    decoded[3] = luaj.a.w.k(encoded[3]);
    decoded[7] = luaj.a.w.k(encoded[7]);
    strings = decoded;
  }

  public Region(int flags, long start, long end) {
    this.flags = flags;
    this.start = start;
    this.end = end;
  }

  public String getFlagsText() {
    // One slot per bit 0x100, 0x200, 0x400, 0x800, in that order. A clear bit gives strings[5],
    // except the last slot, which gives strings[6].
    return new StringBuilder(String.valueOf((flags & 0x100) == 256 ? strings[1] : strings[5])).append((flags & 0x200) == 512 ? strings[2] : strings[5]).append((flags & 0x400) == 1024 ? strings[3] : strings[5]).append((flags & 0x800) == 2048 ? strings[4] : strings[6]).toString();
  }

  public CharSequence getTypeName() {
    return RegionList.typeNames[flags & 0xFF];
  }

  public String getName() {
    return name;
  }

  public String getDisplayName() {
    // When suffix is set, name is not used at all.
    return suffix == null ? name : new StringBuilder(String.valueOf(suffix)).append(strings[7]).toString();
  }

  @Override
  public String toString() {
    return RegionList.typeNames[flags & 0xFF] + strings[8] + Bits.formatHex(start, 4) + "-" + Bits.formatHex(end, 4) + " " + getFlagsText() + strings[9] + name + "'";
  }

  public CharSequence getStyledText() {
    return Tools.applyStyle((CharSequence) toString(), RegionList.typeStyles[flags & 0xFF]);
  }

  private int getIconKey() {
    // 0x600 needs both bits, so it must be tested before 0x400 and 0x200 alone. Examples: 0x600 →
    // 1, 0x500 → 2, 0x300 → 16, 0x100 → 8, none of these → 4.
    return (flags & 0x600) == 1536 ? 1 : (flags & 0x400) == 1024 ? 2 : (flags & 0x200) == 512 ? 16 : (flags & 0x100) == 256 ? 8 : 4;
  }

  public static int getIconFor(Region region) {
    int iconRes;
    try {
      // The table is built lazily on first call. Until then, defaultIcon holds 0xffffff.
      SparseIntArray icons = iconIds;
      if (icons == null) {
        icons = new SparseIntArray(8);
        icons.append(4, Tools.getIconRes(2131361804));
        icons.append(1, Tools.getIconRes(2131361805));
        icons.append(2, Tools.getIconRes(2131361806));
        icons.append(16, Tools.getIconRes(2131361807));
        icons.append(8, Tools.getIconRes(2131361808));
        iconIds = icons;
        defaultIcon = Tools.getIconRes(2131361804);
      }
      if (region != null) {
        iconRes = icons.get(region.getIconKey());
      } else {
        // A null region takes key 4's path and gets the default icon.
        iconRes = 4;
      }
      // Key 4 always maps to defaultIcon, so its table entry is never returned directly.
      if (iconRes == 4) iconRes = defaultIcon;
    } catch (Throwable e) {
      // Any failure is logged with the region and falls back to defaultIcon.
      Logger.logWarnError(strings[0] + region, e);
      iconRes = defaultIcon;
    }
    return iconRes;
  }
}
