package android.ext;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import android.fix.ViewInflater;

/**
 * Asks for the log file path and opens a LogStream. It also serves as listener for its own dialog
 * and buttons.
 */
class FileNameDialog implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener, DialogInterface.OnShowListener, View.OnClickListener {
  private static String[] strings;
  final FileNameButton owner;
  private android.widget.EditText input;
  private AlertDialog dialog;

  static {
    String[] encoded = {"ScKit-4c3d7241c299c4f6c3ab79451045a420", "ScKit-c7edae81cb8113d899407237ca342e8e",
        "ScKit-81e839d1029d5cb615d5a4210fca263a", "ScKit-29677266da430bd8496cc4471b62d4d6"};
    String[] decoded = new String[4];
    decoded[2] = luaj.a.w.k(encoded[2]);
    decoded[3] = luaj.a.w.k(encoded[3]);
    decoded[1] = luaj.a.w.k(encoded[1]);
    decoded[0] = luaj.a.w.k(encoded[0]);
    strings = decoded;
  }

  FileNameDialog(FileNameButton owner) {
    this.owner = owner;
  }

  @Override
  public void onShow(DialogInterface dialog) {
    // The positive button goes through this object's View.OnClickListener, so a rejected path can
    // leave the dialog open.
    Tools.setButtonListener(dialog, AlertDialog.BUTTON_POSITIVE, null, this);
  }

  @Override
  public void onClick(DialogInterface dlg, int which) {
    // input is null until the dialog has been built. Calls before then do nothing.
    android.widget.EditText input = this.input;
    if (input != null) {
      String path = input.getText().toString().trim();
      // An invalid path does nothing and the dialog stays open.
      if (Tools.isValidPath(path)) {
        // While a stream is active, the user is asked first. ConfirmOverwriteListener then calls
        // back here with the same which.
        if (MainService.instance.logWriter != null) {
          DialogHelper.showBuilder(DialogHelper.createDefaultBuilder().setCustomTitle(Tools.createTitleView(R.string.alert_title)).setMessage(ResourceStrings.getString(R.string.confirm_overwrite)).setPositiveButton(ResourceStrings.getString(R.string.action_overwrite), new ConfirmOverwriteListener(this, which)).setNegativeButton(ResourceStrings.getString(R.string.cancel), null));
        } else {
          LogStream logStream;
          try {
            logStream = new LogStream(path);
          } catch (Throwable e) {
            DialogHelper.showBuilder(DialogHelper.createDefaultBuilder().setCustomTitle(Tools.createTitleView(R.string.alert_title)).setMessage(path + strings[0] + e.toString()).setPositiveButton(ResourceStrings.getString(R.string.ok), null));
            return;
          }
          HistoryStore.addEntry(path, 4);
          MainService.instance.addLogStream(logStream);
          // Dismisses the stored dialog, not dlg, because dlg is null when this is entered from a
          // view click or the overwrite confirmation.
          Tools.dismiss((DialogInterface) dialog);
        }
      }
    }
  }

  @Override
  public void onClick(View view) {
    // An untagged view is the bound positive button. A view tagged with a BaseItem, or a null
    // view, opens a fresh dialog.
    if (view != null && !(view.getTag() instanceof BaseItem)) {
      onClick((DialogInterface) null, DialogInterface.BUTTON_POSITIVE);
    } else if (MainService.instance.settings.isEnabled()) {
      View ext = ViewInflater.inflate(R.layout.dialog_input_file, null);
      TextView titleView = (TextView) ext.findViewById(R.id.dialog_title);
      titleView.setText(ResourceStrings.getString(R.string.hack_filesave));
      EditTextPath editText = (EditTextPath) ext.findViewById(R.id.input);
      input = editText;
      editText.setText(PathPrefs.resolvePref(strings[1], strings[2], strings[3]));
      editText.setDataType(4);
      editText.setPathType(2);
      ext.findViewById(R.id.btn_pick_file).setTag(editText);
      AlertDialog altDlg = DialogHelper.createDefaultBuilder().setView(InternalKeyboard.wrap(ext, false)).setPositiveButton(ResourceStrings.getString(R.string.action_record), this).setNegativeButton(ResourceStrings.getString(R.string.btn_close), null).create();
      DialogHelper.addShowListener(altDlg, (DialogInterface.OnShowListener) this);
      DialogHelper.addDismissListener(altDlg, (DialogInterface.OnDismissListener) this);
      dialog = altDlg;
      DialogHelper.bindEditText(altDlg, editText);
    }
  }

  @Override
  public void onDismiss(DialogInterface dlg) {
    // The raw text is saved, untrimmed and unvalidated, whenever the dialog closes.
    if (input != null)
      PathPrefs.savePathPref(input.getText().toString(), strings[1], strings[2], strings[3]);
  }
}
