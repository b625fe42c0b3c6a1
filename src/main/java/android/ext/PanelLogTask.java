package android.ext;

/**
 * Logs first, then shows the panel only if it is not already showing.
 */
class PanelLogTask implements Runnable {
	private static String[] decoded = {luaj.a.w.k("ScKit-c57ba8249a1e23ba38c898250045165e")};
	final FloatPanel panel;

	PanelLogTask(FloatPanel panel) {
		this.panel = panel;
	}

	@Override
	public void run() {
		Logger.logInfo(this.panel.describe(decoded[0]));
		if (!this.panel.showing) {
			this.panel.show();
		}
	}
}
