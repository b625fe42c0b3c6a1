package android.ext;

import android.view.View;

/**
 * Toolbar-Button for switching to mode two.
 */
class ModeTwoButton extends ToolbarAction {

    private static String[] encodedStrings;
	
    final MainService service;

    /**
     * Constructor.
     *
     * @param service2
     *         The service.
     */
    public ModeTwoButton(MainService service2) {
        super(2131165495, 2130837577);
        this.service = service2;
    }

    @Override
    public void onClick(View view) {
        // Switches the service to mode 2; ModeOneButton does the same with mode 1.
        this.service.setMode(2);
    }
}
