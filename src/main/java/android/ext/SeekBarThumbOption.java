package android.ext;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import java.lang.ref.WeakReference;

/**
 * Seek option that adds an image preview beside the seek bar and updates it as the bar's progress
 * changes.
 */
class SeekBarThumbOption extends Config.OptionSeek {
	private static String[] als;
	private WeakReference previewRef;

    SeekBarThumbOption(int id, int titleRes, int min, int value, String name, boolean hasHelp, int max) {
        super(id, titleRes, min, value, name, hasHelp, max);
        previewRef = new WeakReference(null);
    }

    @Override
	protected void buildItems() {
        super.buildItems();
        SeekBar seekbar = (SeekBar)seekBarRef.get();
        // If seekBarRef holds no bar, no preview is made and previewRef stays empty.
        if(seekbar != null)
        {
            ImageView imageview = new ImageView(seekbar.getContext());
            imageview.setImageResource(2130837583);
            // Held weakly so the option does not keep the view alive; once it is collected,
            // onProgressChanged does nothing.
            previewRef = new WeakReference(imageview);
            Config.applyPreview(imageview, Config.progressToValue(seekbar.getProgress()));
            android.view.ViewParent viewparent = seekbar.getParent();
            if(viewparent instanceof ViewGroup)
                ((ViewGroup)viewparent).addView(imageview);
        }
    }

    @Override
	public void onProgressChanged(SeekBar seekbar, int i, boolean flag) {
        ImageView imageview = (ImageView)previewRef.get();
        if(imageview != null)
            Config.applyPreview(imageview, Config.progressToValue(i));
    }

}
