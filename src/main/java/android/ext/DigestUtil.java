package android.ext;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

public class DigestUtil {
	private static String[] decoded;

	static {
		String[] encoded = { "ScKit-379127ba838f434b2bf18117337f6b71", "ScKit-5b2773b7db274e148e3766e06486ed5a" };
		decoded = new String[]{ luaj.a.w.k(encoded[0]), luaj.a.w.k(encoded[1]) };
	}

	/**
	 * Returns the first and last four bytes of the digest as a hex string.
	 */
	public static final String digestHex(MessageDigest digest) {
		byte input[];
		input = digest.digest();
		byte[] newInput = new byte[4*2];
		System.arraycopy(input, 0, newInput, 0, 4);
		System.arraycopy(input, input.length-4, newInput, 4, 4);
		return Tools.toHex(newInput);
	}

	/**
	 * Calculates the shortened digest of a file's content or of an object's string form.
	 * On failure the error text is returned.
	 */
	public static final String hashOf(Object f, String md5) {
		decoded[0].toString();
		try {
			MessageDigest digest = MessageDigest.getInstance(md5);

			if (f instanceof File) {
				File file = (File)f;
				FileInputStream fis = new FileInputStream(file);
				byte[] dataBytes = new byte[1024];
		
				int nread = 0; 
				while ((nread = fis.read(dataBytes)) != -1) {
					digest.update(dataBytes, 0, nread);
				}
				fis.close();
			} else {
				digest.update(f.toString().getBytes());
			}
			return digestHex(digest);
		} catch (Throwable t) {
			Logger.logWarnError(decoded[1], t);
			return t.toString();
		}
	}
}
