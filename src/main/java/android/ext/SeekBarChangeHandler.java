package android.ext;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * On any bar change, recomputes every preview value from all three bars, whichever bar moved.
 */
class SeekBarChangeHandler implements SeekBar.OnSeekBarChangeListener {
    final ConfigListAdapter adapter;
    private final SeekBar alphaBar;
    private final SeekBar sizeBar;
    private final SeekBar widthBar;
    private final TextView previewText;
    private final ImageView previewImage;
    private static String[] strings;

    SeekBarChangeHandler(ConfigListAdapter adapter, SeekBar alphaBar, SeekBar sizeBar, SeekBar widthBar,
            TextView previewText, ImageView previewImage) {
        this.adapter = adapter;
        this.alphaBar = alphaBar;
        this.sizeBar = sizeBar;
        this.widthBar = widthBar;
        this.previewText = previewText;
        this.previewImage = previewImage;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Alpha falls as progress rises: 0 gives 1.0, 3 gives 0.7, 10 gives 0.0.
        float alpha = (10 - alphaBar.getProgress()) / 10f;
        // the last position of the size bar means "no size" (-1)
        int size = sizeBar.getMax() == sizeBar.getProgress() ? -1 : sizeBar.getProgress();
        // Width is passed as the raw progress, with no scaling.
        int width = widthBar.getProgress();
        adapter.updatePreview(alpha, size, previewText, previewImage, width);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
