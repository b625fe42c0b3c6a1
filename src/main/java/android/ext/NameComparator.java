package android.ext;

import java.lang.reflect.Array;
import java.util.Comparator;

class NameComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        return compareNormalized((String) o1, (String) o2);
    }

    public int compareNormalized(String o1, String o2) {
        // Both names get the same suffix and '-' is mapped to '_', so the two characters compare
        // equal. A null name compares as "null".
        String sU1 = new StringBuilder(String.valueOf(o1)).append(Array.get(strings, 0).toString()).toString().replace('-', '_');
        String sU2 = new StringBuilder(String.valueOf(o2)).append(Array.get(strings, 0).toString()).toString().replace('-', '_');
        return sU1.compareTo(sU2);
    }

    private static String[] strings = { luaj.a.w.k("ScKit-e4276fb97c9860532d8cb13f30d57c06"), };
}
