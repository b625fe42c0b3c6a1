package android.ext;

/**
 * A pair of bounds with its type flags and kind.
 */
public class EncodedValue {

    private static String[] strings;

    public long low = 0;

    public long high = 0;

    public int flags = 0;

    /**
     * The default kind is also the value that parseSequence forces for range items.
     */
    public int kind = 536870912;

    @Override
    public String toString() {
        // The text between the bounds depends on kind.
        return super.toString() + strings[0].toString() + this.low
                + (this.kind == 536870912 ? strings[1].toString() : strings[2].toString()) + this.high + ' '
                + this.flags;
    }

    // Decodes the string table.
    static {
        String[] encoded = new String[]{"ScKit-4af6afc70ddca76afc1200bd7e3ceb17", "ScKit-20b6a708d7773f437756b2c6ee0724e2", "ScKit-3237a7950c62d78998b0143e0efcb9fb"};
        String[] decoded = new String[3];
        decoded[2] = luaj.a.w.k(encoded[2]);
        decoded[0] = luaj.a.w.k(encoded[0]);
        decoded[1] = luaj.a.w.k(encoded[1]);
        strings = decoded;
    }
}
