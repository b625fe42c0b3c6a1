package android.ext;

import android.os.Build;
import android.widget.ImageView;

import java.lang.reflect.Array;

/**
 * Applies an alpha of 0 to 255 to the image. The float is truncated, so 127.9 gives 127.
 */
class SetAlphaRunnable implements Runnable {
    private final float alpha;
    private final ImageView imageView;

    SetAlphaRunnable(ImageView imageView, float alpha) {
        this.imageView = imageView;
        this.alpha = alpha;
    }

    @Override
    public void run() {
        try {
            // Below API 16 only setAlpha(int) is used. From API 16 on, setImageAlpha is tried
            // first and setAlpha is the fallback when it is missing.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                imageView.setAlpha((int) alpha);
            } else {
                try {
                    imageView.setImageAlpha((int) alpha);
                } catch(NoSuchMethodError ex) {
                    Logger.logDebugError(Array.get(strings, 0).toString(), ex);
                    imageView.setAlpha((int) alpha);
                }
            }
        } catch(NoSuchMethodError ex) {
            Logger.logDebugError(Array.get(strings, 1).toString(), ex);
        }
    }

    private static final String[] strings = {luaj.a.w.k((new String[]{"ScKit-e7a7a31bb06e561c7f49051065e52373", "ScKit-74a9637952cd32df99b4522fe85d3646"})[0]), luaj.a.w.k((new String[]{"ScKit-e7a7a31bb06e561c7f49051065e52373", "ScKit-74a9637952cd32df99b4522fe85d3646"})[1])};
}
