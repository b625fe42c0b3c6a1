/*
 * Mirrors a seek bar's progress into a text view, shifted by a fixed offset, so the bar can show
 * values that do not start at zero.
 */
package android.ext;

import android.widget.SeekBar;
import android.widget.TextView;

class OffsetSeekListener implements SeekBar.OnSeekBarChangeListener {
    private static String[] decodedStrings;
    final SliderPanel outer;
    private final TextView valueView;
    private final int baseOffset;

    OffsetSeekListener(SliderPanel panel, TextView label, int offset) {
        outer = panel;
        valueView = label;
        baseOffset = offset;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 25 with baseOffset -10 shows 15. Starting or stopping tracking changes nothing.
        valueView.setText(Integer.toString(progress + baseOffset));
    }
}
