package android.ext;

import java.io.File;

import luaj.lib.IoLib;
import luaj.lib.IoLib$File;

final class TempIoLib extends IoLib {
	private static String[] strings = {luaj.a.w.k((new String[]{"ScKit-26ae20d85bde8fcc15f48e42b2220b04"})[0])};

	final Evaluator re;

	TempIoLib(Evaluator reEvaluator) {
		this.re = reEvaluator;
	}
	
	@Override
	protected IoLib$File a(String name, char mode) {
		try {
			// The second argument is true only for read mode.
			if (re.isRestricted(name, mode == 'r')) {
				// an empty temporary file is opened in place of the requested one
				File temp = new File(Tools.getTempDir(), strings[0]);
				temp.createNewFile();
				IoLib$File result = super.a(temp.getAbsolutePath(), mode);
				// The path is deleted right after opening; the handle already opened is returned.
				temp.delete();
				return result;
			} else
				return super.a(name, mode);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
