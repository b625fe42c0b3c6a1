/*
 * When run, copies the counter's current count into the ui0 option and saves the configuration;
 * the evaluator is only stored.
 */
package android.ext;

class ConfigUpdater implements Runnable {
	final Evaluator evaluator;
	private final Counter counter;
	
	ConfigUpdater(Evaluator re, Counter counter) {
		this.evaluator = re;
		this.counter = counter;
	}
	
	@Override
	public void run() {
		int count = counter.count;
		Config.getOption(R.id.ui0).current = count;
		Config.save();
	}
}
