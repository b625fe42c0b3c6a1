package android.ext;

/**
 * Parallel arrays with one slot per sequence item, plus the group size.
 */
class ParsedSequence {

    private static String[] strings;

    long[] primaryValues;

    /**
     * Upper bound of a range item, or 0 for a plain value.
     */
    long[] secondaryValues;

    int[] flags;

    int base;

    public ParsedSequence(int size) {
        primaryValues = new long[size];
        secondaryValues = new long[size];
        flags = new int[size];
        // Defaults to the smallest allowed size. parseSequence overwrites it.
        base = 2;
    }
}
