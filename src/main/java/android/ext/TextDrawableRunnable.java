package android.ext;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.TextView;

/**
 * Puts drawable into the start or end slot of the text view's compound drawables and keeps the
 * other three slots.
 */
class TextDrawableRunnable implements Runnable {
    private final TextView textView;
    private final int size;
    private final Drawable drawable;

    TextDrawableRunnable(Drawable drawable, int size, TextView textView) {
        this.drawable = drawable;
        this.size = size;
        this.textView = textView;
    }

    @Override
    public void run() {
        // The padding is computed once and then shared. Adding 0.5 rounds the result, so 12 dp at
        // density 1.33 gives 15.96 + 0.5, which becomes 16 px.
        if (Tools.drawablePadding == -1) {
            Tools.drawablePadding = (int) (Tools.dpToPx(12.0f) + 0.5f);
        }
        if (drawable != null) {
            // The bounds are square and truncated, so 20 dp at density 1.5 gives 30 px. A null
            // drawable skips this step and clears the slot.
            int drawableSize = (int) Tools.dpToPx((float) size);
            try {
                drawable.setBounds(0, 0, drawableSize, drawableSize);
            } catch (Throwable th) {
                Logger.logError(th);
            }
        }
        try {
            // The tag caches the slot: 1 and 2 use absolute drawables, 3 and 4 relative ones;
            // 1 and 3 put the drawable first, 2 and 4 last
            Object marker = textView.getTag(R.id.watcher);
            int align = marker instanceof Integer ? (Integer) marker : 0;
            Drawable[] compoundDrawables = null;
            // Slot detection runs only once per view; after that the tag decides. If the first
            // slot already holds a drawable, the new one goes last. A relative start slot is
            // chosen only from API 18 on.
            if (align == 0) {
                compoundDrawables = textView.getCompoundDrawables();
                if (Build.VERSION.SDK_INT >= 17) {
                    Drawable[] relativeDrawables = textView.getCompoundDrawablesRelative();
                    if (relativeDrawables[0] != null) {
                        align = 4;
                        compoundDrawables = relativeDrawables;
                    } else {
                        if (compoundDrawables[0] != null) {
                            align = 2;
                        } else if (Build.VERSION.SDK_INT >= 18) {
                            align = 3;
                            compoundDrawables = relativeDrawables;
                        } else {
                            align = 1;
                        }
                    }
                } else if (compoundDrawables[0] != null) {
                    align = 2;
                } else {
                    align = 1;
                }
                textView.setTag(R.id.watcher, align);
            }
            boolean absolute = align == 1 || align == 2;
            if (compoundDrawables == null) {
                compoundDrawables = absolute ? textView.getCompoundDrawables() : textView.getCompoundDrawablesRelative();
            }
            // Index 0 is left or start, and index 2 is right or end. Indexes 1 and 3, top and
            // bottom, stay as they were.
            compoundDrawables[(align == 1 || align == 3) ? 0 : 2] = drawable;
            if (absolute) {
                textView.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
            } else {
                textView.setCompoundDrawablesRelative(compoundDrawables[0], compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
            }
        } catch (StringIndexOutOfBoundsException ex) {
            Logger.logError(ex);
        }
        textView.setCompoundDrawablePadding(Tools.drawablePadding);
    }
}
