package android.ext;

/**
 * Hides only when a hide was requested. The flag is cleared first, so running this again does
 * nothing.
 */
class PanelHideTask implements Runnable {
	private static String[] decoded = {luaj.a.w.k("ScKit-cf1f133f85afcedc2b3bcc53c8efab23")};
	final FloatPanel panel;

	PanelHideTask(FloatPanel panel) {
		this.panel = panel;
	}

	@Override
	public void run() {
		Logger.logInfo(this.panel.describe(decoded[0]));
		if (this.panel.hideRequested) {
			this.panel.hideRequested = false;
			this.panel.hide();
		}
	}
}
