package android.ext;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Process;

/**
 * A notice shown once the program runs: its flag is a bit of Config.noticeFlags, and the notice
 * stays hidden once the user has asked not to see it again.
 */
class NoticeTask implements Runnable, DialogInterface.OnClickListener {
	private final Context context;
	private final String message;
	private final long flag;
	private final boolean overlay;

	private NoticeTask(Context context, String message, long flag, boolean overlay) {
		this.context = context;
		this.message = message;
		this.flag = flag;
		this.overlay = overlay;
	}

	static Runnable createNoticeTask(Context context, String message, long flag, boolean overlay) {
		return new NoticeTask(context, message, flag, overlay);
	}

	/**
	 * The dialogs of settings that act on the running service open only while it runs; otherwise
	 * the user is told so.
	 */
	static boolean showDefaultDialog() {
		if (MainService.instance != null)
			return true;
		Tools.showToast(2131165730);
		return false;
	}

	static void exitProcess() {
		Process.killProcess(Process.myPid());
	}

	@Override
	public void run() {
		if ((Config.noticeFlags & flag) != 0)
			return;
		AlertDialog.Builder builder = overlay || context == null ? DialogHelper.createDefaultBuilder()
				: DialogHelper.createBuilder(context);
		builder.setMessage(message).setPositiveButton(2131165341, null).setNeutralButton(R.string.do_not_show_again, this);
		if (overlay || context == null)
			DialogHelper.showBuilder(builder);
		else
			builder.show();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		BaseOption option = Config.getOption(R.id.notice_flags);
		option.current |= (int) flag;
		Config.save();
	}
}
