package android.ext;

/**
 * An entry of the main window's toolbar.
 */
abstract class ToolbarAction extends BaseItem {
	ToolbarAction(int titleRes, int iconRes) {
		super(titleRes, iconRes);
	}

	ToolbarAction(String label) {
		super(label);
	}
}
