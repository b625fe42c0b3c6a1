package android.ext;

import android.widget.TextView;

import java.lang.reflect.Array;

class SpeedTextWatcher implements EditTextListener {
    final ConfigListAdapter adapter;
    private final EditTextSpeeds speedsField;
    private final TextView resultView;
    private static String[] strings = { luaj.a.w.k("ScKit-2e9bf98f93d280aa471ce0ace299907d"), //
            luaj.a.w.k("ScKit-d0adb4f09cb11cfe31495a5756719101"), //
            luaj.a.w.k("ScKit-fb3ffbc205ab11e044eedf25d6ffbd18"), //
    };

    SpeedTextWatcher(ConfigListAdapter adapter, EditTextSpeeds speedsField, TextView resultView) {
        this.adapter = adapter;
        this.speedsField = speedsField;
        this.resultView = resultView;
    }

    /**
     * Shows the ratio for the speed under the cursor. Empty, zero or negative speeds and
     * unparsable text each get their own message.
     */
    public void updateEstimate() {
        String msg = Array.get(strings, 0).toString();
        if (speedsField != null && resultView != null) {
            try {
                String s = speedsField.getText().toString().trim();
                // The cursor is clamped into the text. For empty text j ends at -1, giving an
                // empty speed.
                int j = speedsField.getSelectionStart();
                if (j < 0)
                    j = 0;
                if (j >= s.length())
                    j = s.length() - 1;
                // the speed under the cursor lies between the surrounding ';' separators
                int beg0 = j <= 0 ? -1 : s.lastIndexOf(';', j - 1);
                if (beg0 < 0)
                    beg0 = -1;
                int end0 = s.indexOf(';', j);
                if (end0 < 0)
                    end0 = s.length();
                // Example: for "1;2.5;4" with the cursor at 3, beg0 is 1 and end0 is 5, so the
                // speed is "2.5". At the end of the text the last speed "4" is used.
                String curSpeed = s.substring(beg0 + 1, end0);
                double speed = Tools.parseDouble(curSpeed);
                if (speed > 0.0) {
                    Ratio r = ValueSelector.computeRatio(speed);
                    msg = Tools.format(ResourceStrings.getString(R.string.Speed_relative_to_screen),
                            new Object[] { Tools.formatLong((long) r.denominator), Tools.formatLong((long) r.numerator) });
                } else
                    msg = Array.get(strings, 1).toString();
            } catch (NumberFormatException ignore) {
                msg = Array.get(strings, 2).toString();
            }
        }
        resultView.setText(msg);
    }

    @Override
    public void onSelectionChanged(EditText s, int start, int before) {
        updateEstimate();
    }

    @Override
    public void onTextChanged(EditText s, CharSequence s1, int start, int count, int after) {
        updateEstimate();
    }
}
