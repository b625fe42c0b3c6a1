package android.ext;

/**
 * Mutable int box, so a callback can read or change an index held elsewhere.
 */
public class IndexHolder {
    
    public int value;
    
    public IndexHolder(int value) {
        this.value = value;
    }
    
}
