package android.ext;

/**
 * Immutable pair of display text and its int value.
 */
class LabelHolder {
    public final CharSequence text;
    public final int value;

    public LabelHolder(CharSequence text, int value) {
        this.text = text;
        this.value = value;
    }
}
