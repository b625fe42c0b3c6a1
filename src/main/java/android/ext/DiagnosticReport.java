/*
 * Gathers diagnostic data and either writes it to a file or returns it as text. runCheck starts a
 * ReportThread, which calls writeReport away from the caller's thread. writeReport saves the time,
 * the Android version, a shell command's output and the state held by MainService into a file in
 * the work directory, then shows a dialog naming that file. buildInfoString joins version numbers,
 * DeviceInfo's summary and the public static Build fields. readProcessLines keeps only the command
 * output lines that mention a fixed marker, the package name or a known process id. All fixed text
 * comes from a string table built once at class load.
 */
package android.ext;

import android.collection.LongObjectMap;
import android.collection.RangeList;
import android.os.Build;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.GregorianCalendar;

import luaj.util.StringCipher;
import luaj.strings.TextDecoder;

public class DiagnosticReport {

	/**
	 * The toast is shown on the caller's thread, and the file writing is left to the new
	 * ReportThread.
	 */
	public static void runCheck() {
		Tools.showToast(2131165353);
		new ReportThread(s(17)).start();
	}

	public static void writeReport() {
		// The file name includes the Android release and SDK level. The writer opens with append
		// false, so a new report replaces the previous one for the same OS version.
		String path = new File(Tools.getWorkDir(), s(18) + Build.VERSION.RELEASE + s(19) + Build.VERSION.SDK_INT + s(20)).getAbsolutePath();
		int status;
		try {
			BufferedWriter w = new BufferedWriter(new FileWriter(path, false));
			w.write(new GregorianCalendar().getTime().toString());
			w.write(s(21));
			w.write(s(22));
			w.write(Build.VERSION.RELEASE);
			w.write(s(21));
			w.write(s(23));
			w.write(String.valueOf(Build.VERSION.SDK_INT));
			w.write(s(21));
			// A failure inside this block is written into the report, and the file is still closed
			// and reported as saved. Only failures outside it, such as opening the file, reach the
			// outer catch and select the failure message.
			try {
				Process p = ShellExecutor.execute(Tools.removeNewLinesChars(s(24)), null, true);
				// A null process means the command gave no stream. The executor's saved last
				// output is written in place of the command's lines.
				if (p != null) {
					BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()));
					String s = TextDecoder.decode("");
					while ((s = r.readLine()) != null) {
						w.write(s);
						w.write(s(21));
					}
					r.close();
				} else {
					w.write(ShellExecutor.lastOutput);
				}
				ShellExecutor.lastOutput = TextDecoder.decode("");
				w.write(s(25));
				// MainService.instance is read inside the inner try, so a missing service ends up
				// as an exception message in the file rather than as a failed report.
				ProfileInfo dp = MainService.instance.profileInfo;
				w.write(dp != null ? String.valueOf(dp.id) : s(29));
				w.write(s(21));
				w.write(s(26));
				RangeList arr = MainService.instance.rangeList;
				NumericValue val = new NumericValue();
				// The size and the entries are read while holding the range list's monitor, so
				// code that locks the same list can't change it partway through the loop.
				synchronized (arr) {
					for (int i = 0, setCount = arr.getSize(); i < setCount; i++) {
						arr.get(i, val);
						// Each entry is written as the raw bits in eight hex digits, the trimmed
						// text, the description and the type in binary, wrapped in two fixed
						// strings.
						w.write(HexFormatter.toHex(8, val.bits) + ' ' + val.getTrimmedText() + ' ' + val.getDescription() + s(30) + Integer.toBinaryString(val.type) + s(31));
					}
				}
				w.write(s(27));
				LongObjectMap planLocations = MainService.instance.entryStore.getEntries();
				// The size is read again on each pass and null values are skipped. A value of
				// another type throws ClassCastException, which the inner catch writes into the
				// file.
				for (int i = 0; i < planLocations.getSize(); i++) {
					TimedEntry3 time = (TimedEntry3) planLocations.valueAt(i);
					if (time != null) {
						w.write(HexFormatter.toHex(8, time.bits) + ' ' + time.getTrimmedText() + ' ' + time.getDescription() + s(30) + Integer.toBinaryString(time.type) + s(31));
					}
				}
			} catch (Exception e) {
				w.write(e.getMessage());
				w.write(s(21));
			}
			w.close();
			status = 2131165354;
		} catch (Exception e) {
			Logger.logWarnError(s(28) + path, e);
			status = 2131165355;
		}
		// Runs after either outcome: status holds the success or failure string id, and the
		// message is formatted with the report path.
		DialogHelper.showBuilder(DialogHelper.createDefaultBuilder()
				.setCustomTitle(Tools.createTitleView(2131165356))
				.setMessage(Tools.format(ResourceStrings.get(status), new Object[] { path }))
				.setNegativeButton(ResourceStrings.get(2131165341), null)
		);
	}

	/**
	 * Adding 0.5 before the int cast rounds the positive float to the nearest whole number instead
	 * of truncating it.
	 */
	public static String buildInfoString() {
		return String.valueOf(103.2F * 1 - 2.1F) +
				s(30) +
				(int) (16359.7F * 1 - 217.7F + 0.5F) +
				s(36) +
				DeviceInfo.getSummary() +
				s(37) +
				dumpBuildFields();
	}

	/**
	 * Walks Build.VERSION first, then Build. Object arrays go through Arrays.toString so their
	 * elements are printed rather than the array identity. A failure on one field appends its
	 * message and the walk moves on, so one bad field never stops the dump.
	 */
	public static String dumpBuildFields() {
		final StringBuilder sb = new StringBuilder();
		sb.append(s(32));
		for (Class buildClass : new Class[] { Build.VERSION.class, Build.class }) {
			for (Field f : buildClass.getFields()) {
				try {
					int mods = f.getModifiers();
					if (Modifier.isPublic(mods) && Modifier.isStatic(mods)) {
						sb.append(f.getName());
						sb.append(s(33));
						try {
							Object value = f.get(null);
							if (value instanceof Object[]) {
								sb.append(Arrays.toString((Object[]) value));
							} else {
								sb.append(value);
							}
						} catch (Throwable e) {
							sb.append(e.getMessage());
						}
						sb.append(s(34));
					}
				} catch (Throwable e) {
					sb.append(e.getMessage());
				}
			}
		}
		sb.append(')');
		return sb.toString();
	}

	/**
	 * Matches of the first pattern are removed before the text is split on the second. The limit
	 * of -1 keeps trailing empty parts, which fail to parse and are only logged. Example with
	 * parts 1, 2, 3: the value goes 1, then 102, then 10203.
	 */
	public static int parseVersion(String v) {
		String[] vA = v.replaceAll(s(0), TextDecoder.decode("")).split(s(1), -1);
		int iv = 0;
		for (int j = 0; j < vA.length; j++) {
			// every part takes two decimal digits; an unparsable part leaves the value as it was
			int shifted = iv * 100;
			try {
				iv = shifted + Integer.parseInt(vA[j]);
			} catch (NumberFormatException e) {
				Logger.logDebugError(s(2) + vA[j] + '(' + v + ')', e);
			}
		}
		return iv;
	}

	/**
	 * The result depends on how Float.toString prints this constant and on the patterns that
	 * parseVersion strips and splits on.
	 */
	public static int getVersionNumber() {
		return DiagnosticReport.parseVersion("" + (112.5F * 1 - 11.4F));
	}

	public static void startInfoLogThread() {
		new InfoLogThread(s(35)).start();
	}

	/**
	 * A fixedSize of 0 means no ring buffer, so every matching line is kept.
	 */
	public static String readProcessLines(boolean noStderr) {
		return readFilteredLines(noStderr, 0);
	}

	private static String readFilteredLines(boolean noStderr, int fixedSize) {
		String r;
		StringBuilder pb = new StringBuilder();
		try {
			String cmd = Tools.removeNewLinesChars(s(3));
			// noStderr picks one of two suffixes for the same command. The result has one matching
			// line per newline.
			Process p = ShellExecutor.execute(((noStderr) ? cmd + s(4) : cmd + s(5)), null, true);
			if (p != null) {
				BufferedReader x = new BufferedReader(new InputStreamReader(p.getInputStream()));
				String line = TextDecoder.decode("");
				// with a fixed size only the last matching lines are kept, in a ring buffer
				String[] lines;
				int idx = 0;
				if (fixedSize > 0) {
					lines = new String[fixedSize];
				} else {
					lines = null;
				}
				// Thread.interrupted both tests and clears the flag. An interrupt ends the
				// reading, and whatever was collected so far is still returned.
				while (!Thread.interrupted() && (line = x.readLine()) != null) {
					// The checks stop at the first hit. Each id check runs only for a positive id
					// and looks for the id's decimal text anywhere in the line.
					boolean found = line.contains(s(6));
					if (!found) {
						found |= line.contains(s(7));
					}
					if (!found) {
						found |= line.contains(s(8));
					}
					if (!found) {
						found |= line.contains(s(9));
					}
					if (!found) {
						found |= line.contains(s(10));
					}
					if (!found) {
						found |= line.contains(s(11));
					}
					if (!found) {
						found |= line.contains(s(12));
					}
					if (!found) {
						found |= line.contains(s(13));
					}
					if (!found) {
						found |= line.contains(Tools.getPackageName());
					}
					if (!found) {
						found |= line.contains(s(14));
					}
					// The three ids are looked up again for every line, so a daemon or target
					// whose id changes while reading is still matched.
					int pid = android.os.Process.myPid();
					if (!found && pid > 0) {
						found |= line.contains(Integer.toString(pid));
					}
					pid = MainService.instance.daemonManager.getDaemonPid();
					if (!found && pid > 0) {
						found |= line.contains(Integer.toString(pid));
					}
					pid = MainService.instance.daemonManager.getTargetPid();
					if (!found && pid > 0) {
						found |= line.contains(Integer.toString(pid));
					}
					if (found) {
						if (lines != null) {
							// idx is the next slot to write and wraps to 0. Once the buffer is
							// full, idx always points at the oldest kept line.
							lines[idx++] = (line);
							if (idx >= fixedSize) {
								idx = 0;
							}
						} else {
							pb.append(line);
							pb.append('\n');
						}
					}
				}
				// Goes once around from idx, oldest to newest, and skips slots that were never
				// filled. Example with fixedSize 3 and lines a, b, c, d: the buffer holds d, b, c
				// with idx 1, so the output is b, c, d.
				if (lines != null) {
					int href = idx;
					do {
						if (Thread.interrupted()) {
							break;
						}
						line = lines[idx++];
						if (null != (line)) {
							pb.append(line);
							pb.append('\n');
						}
						if (idx >= fixedSize) {
							idx = 0;
						}
					} while (idx != href);
				}
			} else {
				pb.append(ShellExecutor.lastOutput);
			}
		} catch (OutOfMemoryError oomE1) {
			try {
				pb = new StringBuilder();
				pb.append(readFilteredLines(noStderr, 500));
			} catch (OutOfMemoryError oomE2) {
				pb = new StringBuilder();
				pb.append(s(15));
			}
		} catch (Throwable e) {
			// Any other failure adds its message to the lines collected so far and is logged at
			// info level.
			pb.append(e.getMessage());
			pb.append('\n');
			Logger.logInfoError(s(16), e);
		}
		// The executor's saved output is replaced after every run, including the null-process case
		// that copied it above.
		ShellExecutor.lastOutput = TextDecoder.decode("");
		try {
			r = pb.toString();
		} catch (OutOfMemoryError e) {
			r = s(15);
		}
		return r;
	}

    /**
     * Returns entry i of the table built below. Any index outside 0 to 37 throws.
     */
    private static String s(int i) {
        return Array.get(strings, i).toString();
    }

    private static final String strings[];
    /* Number of strings: 38 */
    static {
        final String preDesCryptedStrings[] = {
                "ScKit-8fd1d1b1b7c4a9e359e8c9d590217d3b", "ScKit-bbc002489e649419f6e6fe87af7ab128", "ScKit-c60bb0cf5157302e42f3b6d267ea564a7661b38683a03f566f27bb1983132745", "ScKit-3216510c7a802c964a939feeefbb28d1", "ScKit-ee1345b77310ed794d6785cec1efae5f", "ScKit-23b806529e03b7e5e0b9306ffcd1fde3", "ScKit-0674143ae52e3a6443dc8b5c6eb72cb1",
                "ScKit-d36dcac44c54ebe1d038ac9d4bfbb386", "ScKit-2c96254b76f0cf8b2ab4701f3004f6b8", "ScKit-81e5076190323ef12da9d68589c6c957", "ScKit-f8e5544a4314907c410fe13255c9b2e8", "ScKit-88dcaad8eaae79bd6c2e08a3d7ffa437", "ScKit-c0a12a41baac26f801d337bc0e530194",
                "ScKit-d9049f5c3f024c406d4b7ab0d05db4551d3da73f622e3216958412e158d467ad", "ScKit-7a24c4336c58eb822c741628ceeda80db6d315da21f659091464fd940f906476", "ScKit-6dc769c994af99fd0250504ea376fa3ed7f4a3c605d31a8af4ac27ba3592f5b9", "ScKit-4b6c453671ba9ff3d8ce0d65e40acfc4", "ScKit-119ab8374cfd73a152fa617064c2ef47be6c18a7a8dbbdb6e7901d9b5db49061",
                "ScKit-e4a7f673cb40b5a623de4ad1840a751f", "ScKit-96fcecb63df7d812be447349949b16a8", "ScKit-8ff0f4cbbbbb9471f43845661301a926", "ScKit-d7f4a3c605d31a8af4ac27ba3592f5b9", "ScKit-210cc77792bbe5cdddfdb9055c1f7db6", "ScKit-896aa70c09973e7555311c116ee72e68", "ScKit-c5df71b1736915e8a52044ccef505e64701f4e3c8174eb01f2efa4459a967395576e54bb4120daa8ac16895e5eeb7cc52ac501e97cc76eb17173d728f9f60023e956b0c516289c03d760f8d3f6f2e8414c44239d5eb804a51357bcd70151d57e", "ScKit-be7f45733c42c8cdebe20f4f4b5c534a",
                "ScKit-d0880927c6c483679c1a3b4e7b648dbd7cf41b734b71cc317c3a369c286f74df", "ScKit-561d7efce40b90c7ad6d6081742ae733", "ScKit-183c4c6c9c4969bdd9190801b0d9587263c79d23cdb813453567cfac848282c6", "ScKit-3fe95e73f38b41824dd0aee881331feb", "ScKit-785a2dda7aab839fcc4434b81d46baf0", "ScKit-0e162b905013a2495b5d41cdeca87966",
                "ScKit-67f446b3a1788581d764f38ca616b915", "ScKit-4af6afc70ddca76afc1200bd7e3ceb17", "ScKit-0608f97111fe966f7b5de63e5371a709", "ScKit-a3afddaa356a8ae7366fe0dbb1ddd057", "ScKit-03924d8463745425189cafbe04722b41", "ScKit-15361526cf4334d5a395d54ba041311e"
        };
        // Each entry is decoded with StringCipher once, when the class loads, and kept in the same
        // order, so s(i) returns entry i.
        int len = preDesCryptedStrings.length;
        strings = new String[len];
        for (int i = 0; i < len; i++) {
            String s = preDesCryptedStrings[i];
            strings[i] = StringCipher.decrypt(s);
        }
    }
}
