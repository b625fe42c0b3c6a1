package android.ext;

import android.content.DialogInterface;

/**
 * Ignores which button was pressed; every click runs the service action.
 */
class ServiceActionClickListener implements DialogInterface.OnClickListener {
    final ConfigListAdapter adapter;
    private final MainService service;
    private static String[] strings;

    ServiceActionClickListener(ConfigListAdapter adapter, MainService service) {
        this.adapter = adapter;
        this.service = service;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        service.runAction();
    }
}
