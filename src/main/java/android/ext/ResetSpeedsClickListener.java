package android.ext;

import android.view.View;

class ResetSpeedsClickListener implements View.OnClickListener {
    final ConfigListAdapter adapter;
    private final EditTextSpeeds speedsField;
    private static String[] strings;

    ResetSpeedsClickListener(ConfigListAdapter adapter, EditTextSpeeds speeds) {
        this.adapter = adapter;
        this.speedsField = speeds;
    }

    @Override
    public void onClick(View v) {
        // Replaces every entered speed, not only the one under the cursor.
        speedsField.setText(ValueSelector.getDefaultSource());
    }
}
