package android.ext;

import android.content.DialogInterface;

/**
 * Option with no dialog. onChoose always returns false, so the change listener never fires.
 */
public class NoOpOption extends BaseOption {

	private static String[] als;

	public NoOpOption(int id, int titleRes, int defaultValue, String name, boolean hasHelp) {
        super(id, titleRes, defaultValue, name, hasHelp);
    }

    @Override
	public void apply() {
    }

    @Override
	public boolean onChoose(DialogInterface dialog, int which) {
        return false;
    }
}
