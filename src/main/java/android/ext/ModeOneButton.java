package android.ext;

import android.view.View;

/**
 * Toolbar-Button for switching to mode one.
 */
class ModeOneButton extends ToolbarAction {

    private static String[] encodedStrings;
	
    final MainService service;

    /**
     * Constructor.
     *
     * @param service2
     *        The service.
     */
    public ModeOneButton(MainService service2) {
        super(2131165496, 2130837576);
        this.service = service2;
    }

    @Override
    public void onClick(View view) {
        // Switches the service to mode 1; ModeTwoButton does the same with mode 2.
        this.service.setMode(1);
    }
}
