package android.ext;

import android.content.DialogInterface;

class SettingsClickListener implements DialogInterface.OnClickListener {
    
    final ApkPatcher owner;
    
    SettingsClickListener(ApkPatcher owner) {
        this.owner = owner;
    }
    
    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        // Ignores which button was pressed and always launches the configured settings intents.
        DeviceCheck.launchIntents(AppConstants.settingsIntent);
    }
    
}
