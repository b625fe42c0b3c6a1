/*
 * Lua io library whose file opening consults the evaluator first. A name the evaluator marks as
 * restricted is answered by opening a new empty temporary file in the same modes, which is deleted
 * right after opening. Any failure is rethrown unchanged, checked exceptions included.
 */
package android.ext;


import org.luaj.vm2.lib.IoLib;
import org.luaj.vm2.lib.jse.JseIoLib;

final class TempIoLib extends JseIoLib {
	private static String[] strings = {luaj.a.w.k((new String[]{"ScKit-26ae20d85bde8fcc15f48e42b2220b04"})[0])};

	final Evaluator re;

	TempIoLib(Evaluator reEvaluator) {
		this.re = reEvaluator;
	}
	
	@Override
	protected IoLib.File openFile(String name, boolean readMode, boolean appendMode, boolean updateMode, boolean binaryMode) {
		try {
			if (re.isRestricted(name, readMode)) {
				// an empty temporary file is opened in place of the requested one
				java.io.File temp = new java.io.File(Tools.getTempDir(), strings[0]);
				temp.createNewFile();
				IoLib.File result = super.openFile(temp.getAbsolutePath(), readMode, appendMode, updateMode, binaryMode);
				// Deleting the file once it is open still leaves the open handle usable on POSIX
				// file systems.
				temp.delete();
				return result;
			} else
				return super.openFile(name, readMode, appendMode, updateMode, binaryMode);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
