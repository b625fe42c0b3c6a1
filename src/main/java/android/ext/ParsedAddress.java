package android.ext;

/**
 * Result of parseAddress.
 */
public class ParsedAddress {

    private static String[] strings;

    /**
     * Within 1..4096 when range-checked.
     */
    public int count;

    /**
     * The part before the count separator.
     */
    public String text;
}
