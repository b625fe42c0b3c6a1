package android.fix;

import android.util.SparseArray;

/**
 * Texts by an int key (a type flag, a resource id), kept in key order.
 */
public class ResourceStringMap extends SparseArray<CharSequence> {
}
