package android.ext;

import java.lang.reflect.Array;

/**
 * Label with an item code and an optional count shown in front of it
 */
public class CountedLabel {
    int code;
    CharSequence label;
    public int count = 0;

    public CountedLabel(int code, CharSequence label, int count) {
        super();
        this.code = code;
        this.label = label;
        this.count = count;
    }

    @Override
    public String toString() {
        // A count of zero or less shows the label alone. Otherwise the text is the count, a fixed
        // separator, then the label.
        return count > 0 ? new StringBuilder(String.valueOf(count)).append(Array.get(strings, 0).toString()).append(
                label.toString()).toString() : label.toString();
    }

    private static String[] strings = { luaj.a.w.k("ScKit-4af6afc70ddca76afc1200bd7e3ceb17"), };
}
