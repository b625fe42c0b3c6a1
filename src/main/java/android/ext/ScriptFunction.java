/*
 * Function bound to an Evaluator, which serves as its monitor and supplies the script name used
 * when a call stores no result.
 */
package android.ext;

abstract class ScriptFunction extends HtmlPrintFunction {
	final Evaluator re;

	public ScriptFunction(Evaluator reEvaluator) {
	 super();
	 this.re = reEvaluator;
		this.lock = reEvaluator;
	}
	
	@Override
	protected String getScriptName() {
		return re.scriptName;
	}
}
