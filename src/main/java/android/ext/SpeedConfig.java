package android.ext;

import android.content.SharedPreferences;

import java.lang.reflect.Array;
import java.text.DecimalFormat;

/**
 * Holds the service limit and the speed process options, writes them out, and parses and formats
 * numbers.
 */
public class SpeedConfig {
    private static String[] strings = {
            luaj.a.w.k("ScKit-eaf3caf4836682e350ab5501a5df9546"), //
            luaj.a.w.k(
                    "ScKit-7361d9bc94d61679ad91fdbcd7fb912f90b95c679c7f6191cad9f272070c653e"), //
            luaj.a.w.k("ScKit-2441cb88d33c782d3cf6911cd580ea81"), //
            luaj.a.w.k("ScKit-160d236ad1da2b387d32f92938b2fcd9"), //
            luaj.a.w.k("ScKit-7cf0ed0635c7c2c147cf67a4ef0ea01f"), //
            luaj.a.w.k("ScKit-8aec58361c97c500b05e16d077e861e9"), //
            luaj.a.w.k("ScKit-0e162b905013a2495b5d41cdeca87966"), //
            luaj.a.w.k("ScKit-10589546eed4741f630e79e9a40799d2"), //
    };
    private static int limit;
    /**
     * Flags of 0 mean no option is set, so isEnabled() stays false until load() sets one.
     */
    private static ProcessOptions settings = new ProcessOptions(0, 0L, 0L, 0L, 0, 0L, 0, 0, 0, 0d, 0);

    // each option that is set marks its own bit in the flags
    public static ProcessOptions build(long tpevalTimeout, long mexpTimeout, String maxTpevalValue,
            String maxMexpValue, int addwaveThreshold, String addwaveSpeedText, int threadBunchLimit) {
        // The bits 0x1 to 0x40 follow the parameter order. Unset means 0 for the ints and
        // tpevalTimeout, -1 for mexpTimeout and null for the texts.
        int flags = 0;
        if (tpevalTimeout != 0)
            flags = flags | 0x1;
        // Here -1 means unset, so a timeout of 0 still sets bit 0x2, unlike tpevalTimeout.
        if (mexpTimeout != -1L)
            flags = flags | 0x2;
        long maxTpevalMult = 0;
        int maxTpevalExp = 0;
        if (maxTpevalValue != null) {
            flags = flags | 0x4;
            // Only the value and the type of the parsed number are kept, as multiplier and
            // exponent.
            NumericValue pv = Charsets.parse(null, maxTpevalValue.trim(), 0x7f, false);
            maxTpevalMult = pv.value;
            maxTpevalExp = pv.type;
        }
        long maxMexpMult = 0;
        int maxMexpExp = 0;
        if (maxMexpValue != null) {
            flags = flags | 0x8;
            NumericValue pv = Charsets.parse(null, maxMexpValue.trim(), 0x7f, false);
            maxMexpMult = pv.value;
            maxMexpExp = pv.type;
        }
        if (addwaveThreshold != 0)
            flags = flags | 0x10;
        int addwaveSpeedType = 0;
        double addwaveSpeed = 0;
        if (addwaveSpeedText != null) {
            String s = addwaveSpeedText.trim();
            flags = flags | 0x20;
            // a leading '!' selects the other speed type
            if (s.length() > 0 && s.charAt(0) == '!') {
                s = s.substring(1);
                // 268435456 is 0x10000000 and 536870912 is 0x20000000. When saving, only the first
                // type writes a prefix.
                addwaveSpeedType = 268435456;
            } else
                addwaveSpeedType = 536870912;
            // The parsed value holds double bits, so it is reinterpreted, not converted.
            addwaveSpeed = Double.longBitsToDouble(Charsets.parse(null, s, 0x40, false).value);
        }
        if (threadBunchLimit != 0)
            flags = flags | 0x40;
        ProcessOptions options = new ProcessOptions(flags, tpevalTimeout, mexpTimeout, maxTpevalMult, maxTpevalExp,
                maxMexpMult, maxMexpExp, addwaveThreshold, addwaveSpeedType, addwaveSpeed, threadBunchLimit);
        return options;
    }

    public static void load(String tpevalTimeout, String mexpTimeout, String maxTpevalValue, String maxMexpValue,
            int addwaveThreshold, String addwaveSpeedText, int threadBunchLimit) {
        // The defaults equal the unset values in build(), so null text leaves that bit clear.
        long tpevalTimeoutV = 0, mexpTimeoutV = -1L;
        if (tpevalTimeout != null)
            tpevalTimeoutV = Charsets.parse(null, tpevalTimeout.trim() + 'h', 0x7f, false).value;
        if (mexpTimeout != null)
            mexpTimeoutV = Charsets.parse(null, mexpTimeout.trim() + 'h', 0x7f, false).value;
        ProcessOptions options = build(tpevalTimeoutV, mexpTimeoutV, maxTpevalValue, maxMexpValue, addwaveThreshold,
                addwaveSpeedText, threadBunchLimit);
        // The whole options object is replaced. load() sends nothing to the service; applyLimit()
        // does.
        settings = options;
    }

    public static int getLimit() {
        return limit;
    }

    /**
     * The limit is always written. With isSave, seven fields follow in bit order 0x1 to 0x40, each
     * written as a placeholder when its bit is clear.
     */
    public static void save(LogStream os, boolean isSave) {
        os.write(Array.get(strings, 3).toString());
        os.write(Integer.toString(getLimit()));
        if (isSave) {
            ProcessOptions opts = settings;
            int flags = opts.flags;
            os.write(Array.get(strings, 4).toString());
            os.write(Array.get(strings, 5).toString());
            os.write(Array.get(strings, 4).toString());
            if ((flags & 0x1) == 0)
                os.write(Array.get(strings, 5).toString());
            else
                HtmlWriter.writeNumber(os, opts.tpevalTimeout);
            os.write(Array.get(strings, 4).toString());
            if ((flags & 0x2) == 0)
                os.write(Array.get(strings, 5).toString());
            else
                HtmlWriter.writeNumber(os, opts.mexpTimeout);
            os.write(Array.get(strings, 4).toString());
            if ((flags & 0x4) == 0)
                os.write(Array.get(strings, 5).toString());
            else
                HtmlWriter.writeString(os, NumericValue.formatText(0L, opts.maxTpevalMult, opts.maxTpevalExp));
            os.write(Array.get(strings, 4).toString());
            if ((flags & 0x8) == 0)
                os.write(Array.get(strings, 5).toString());
            else
                HtmlWriter.writeString(os, NumericValue.formatText(0L, opts.maxMexpMult, opts.maxMexpExp));
            os.write(Array.get(strings, 4).toString());
            if ((flags & 0x10) == 0)
                os.write(Array.get(strings, 5).toString());
            else
                HtmlWriter.writeFlagged(os, os.context.addwaveThresholdField, opts.addwaveThreshold);
            os.write(Array.get(strings, 4).toString());
            // Only speed type 268435456 gets a prefix string; the other type writes the bare
            // number.
            if ((flags & 0x20) == 0)
                os.write(Array.get(strings, 5).toString());
            else
                HtmlWriter.writeString(os, new StringBuilder(String.valueOf(
                        opts.addwaveSpeedType == 268435456 ? Array.get(strings, 7).toString() : luaj.a.x.decode("")))
                        .append(opts.addwaveSpeed).toString());
            os.write(Array.get(strings, 4).toString());
            if ((flags & 0x40) == 0)
                os.write(Array.get(strings, 5).toString());
            else
                HtmlWriter.writeFlagged(os, os.context.threadBunchLimitField, opts.threadBunchLimit);
        }
        os.write(Array.get(strings, 6).toString());
    }

    public static void setLimit(int limit) {
        // Clamps to 1..100000: 0 becomes 1 and 250000 becomes 100000.
        SpeedConfig.limit = Math.min(Math.max(1, limit), 100000);
    }

    public static boolean isEnabled() {
        return settings.flags != 0;
    }

    public static void loadLimit(MainService mainService) {
        SharedPreferences prefs = Tools.getPrefs();
        // Falls back to 100 when the stored text fails to parse.
        int parsedLimit = 100;
        try {
            final String limitString = prefs.getString(ResourceStrings.getEntryName(R.string.CONFIG_LIMIT_SRV),
                    Array.get(strings, 2).toString());
            parsedLimit = SpeedConfig.parseNumber(limitString);
        } catch (NumberFormatException e) {
        }
        SpeedConfig.setLimit(parsedLimit);
    }

    public static void applyLimit() {
        // Sends mode 0 and flags 0 together with the current settings.
        sendConfig((byte) 0, SpeedConfig.getLimit(), 0, settings);
    }

    public static void sendConfig(byte mode, int limit, int flags, ProcessOptions options) {
        // Needs MainService.instance to be set. The options go out field by field in
        // ProcessOptions order.
        MainService.instance.daemonManager.setOptions(mode, limit, flags, options.flags, options.tpevalTimeout,
                options.mexpTimeout, options.maxTpevalMult, options.maxTpevalExp, options.maxMexpMult,
                options.maxMexpExp, options.addwaveThreshold, options.addwaveSpeedType, options.addwaveSpeed,
                options.threadBunchLimit);
    }

    // keeps the low 31 bits and sets the sign bit if any higher bit was set
    public static int packLong(long v) {
        int r;
        // Example: 0x100000005L packs to 0x80000005. Any negative long has high bits set, so it
        // always comes out negative.
        if ((v & ~0x7fffffffL) != 0)
            r = (int) (v & 0x7fffffffL) | 0x80000000;
        else
            r = (int) (v & 0x7fffffffL);
        return r;
    }

    // a trailing 'h' means hex, a trailing 'f' or a '.' means float bits
    public static int parseNumber(String numberText) {
        String valueText = numberText.trim();
        // r stays null for integer text. Example: "1.5" gives float bits 0x3FC00000, "ffh" gives
        // 255, "10f" gives the bits of 10.0. Float parse errors throw NumberFormatException.
        Integer r = null;
        int radix = 10;
        if (valueText.indexOf('.') != -1)
            r = Float.floatToRawIntBits(Float.parseFloat(valueText));
        int len = valueText.length();
        if (len >= 1) {
            char numberType = valueText.charAt(len - 1);
            if (numberType == 'h') {
                radix = 16;
                valueText = valueText.substring(0, len - 1);
            }
            if (numberType == 'f') {
                valueText = valueText.substring(0, len - 1);
                r = Float.floatToRawIntBits(Float.parseFloat(valueText));
            }
        }
        return r == null ? packLong(Charsets.parseLong(valueText, radix)) : r.intValue();
    }

    /**
     * v holds the bits of a double, not its value.
     */
    public static String formatLongBits(long v) {
        return formatDouble(Double.longBitsToDouble(v));
    }

    private final static DecimalFormat scientificFormat;
    private final static DecimalFormat plainFormat;
    static {
        scientificFormat = new DecimalFormat(Array.get(strings, 0).toString());
        plainFormat = new DecimalFormat(Array.get(strings, 1).toString());
    }

    public static String formatDouble(double value) {
        double abs = Math.abs(value);
        // The plain format is used for 0 and for magnitudes strictly between 1e-6 and 1e10.
        // Exactly 1e-6, exactly 1e10 and NaN get scientific, and 'E' is lowered to 'e'.
        DecimalFormat format = (1e-6 < abs && abs < 1e10) || abs == 0 ? plainFormat : scientificFormat;
        String result = format.format(value).replace('E', 'e');
        return result;
    }

    public static String formatLong(long v) {
        // Only the low 32 bits are read as float bits; the upper half is dropped.
        return formatIntBits((int) v);
    }

    public static String formatIntBits(int v) {
        return formatFloat(Float.intBitsToFloat(v));
    }

    public static String formatFloat(float value) {
        return formatDouble(value);
    }
}
