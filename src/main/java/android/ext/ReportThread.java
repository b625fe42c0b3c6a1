/*
 * A named background thread that calls the base run and then DiagnosticReport.writeReport.
 */
package android.ext;

class ReportThread extends DaemonThread {
	private static String[] strings;

	ReportThread(String type) {
		super(type);
	}

	@Override
	public void run() {
		super.run();
		DiagnosticReport.writeReport();
	}
}
