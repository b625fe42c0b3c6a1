/*
 * Builds and runs a dialog that either writes a set of address records to a file or reads such a
 * file back into the saved list, and it also holds static helpers for the file format and for
 * turning lists kept in shared preferences into files. The constructor picks the mode from whether
 * records is null and builds the view; a button press goes through onClick(DialogInterface, int)
 * to onClick(View), which checks the path and calls importFile or writeEntries, then writes a log
 * entry. Dismissing the dialog stores the typed path. The static lastCheckedId carries the chosen
 * import option from one dialog to the next.
 */
package android.ext;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Displays a dialog for saving a list of addresses to a file or loading one from a file
 */
public class ExportDialog implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener, DialogInterface.OnShowListener, View.OnClickListener, View.OnLongClickListener {
  /**
   * Current session
   */
  private ProfileInfo session;
  /**
   * Set of addresses to serialize; null to load from a file
   */
  private Record[] records;
  /**
   * If set, extra statements are written to the log stream
   */
  boolean verbose = false;
  /**
   * Dialog in use
   */
  private AlertDialog dialog;
  /**
   * File path field
   */
  private android.widget.EditText pathField;
  /**
   * Radio group containing import options
   */
  private RadioGroup radioGroup;
  /**
   * Check box selecting the save format
   */
  private CheckBox checkBox;

  /**
   * ID of the last checked import option; -1 if none
   */
  private static int lastCheckedId;

  /**
   * Decrypted string constants
   */
  private static final String[] strings;

  static {
    // Entry k of this array fills slot k of the result, and the result backs every strings[n]
    // lookup in the class.
    String[] encrypted = {"ScKit-b6467a06c4364848eb95a32949b85a6f", "ScKit-3810e7d0803853d763c193c34b1334bf",
        "ScKit-5f6ffbd6522a64374639249a0dc8f0b8", "ScKit-a0ed47f9c6728b53aefe3a3a6680743f",
        "ScKit-49df233b1fd623b5695c6753add212a57cf41b734b71cc317c3a369c286f74df",
        "ScKit-1a4881bf9ad999e51ee2fa4352006e43", "ScKit-adfc08f6875f0f0ad6f4950e5ff8ed33",
        "ScKit-69b7f2fe23ba91c9b67000ad3ce342b0", "ScKit-b28c4b2eb6b165fcdbcf03e851553652",
        "ScKit-4fd27f3591987e35597bd7d4e19e1ccce26c1d36341d7cba5fdd9a03c785aeda",
        "ScKit-2ebdd42673e2f1f9dc16691632b2ac64b1d52ae32eba8ca3bd50441b0cc32341",
        "ScKit-15d2feaf85b9a01fc54a95e58b639daa",
        "ScKit-b316858be63411cc5bab03624e89ee71a3642ff6986b02410a2418ccccd4899f",
        "ScKit-54f2367cf6178d929a2d45313dc52ead", "ScKit-18db97672fa7614b7576ae0e7ecce6da",
        "ScKit-290a08082b5e6c8453b65e86e97eacce", "ScKit-696b93a1bd91beab5577b1cc15e435bd",
        "ScKit-0608f97111fe966f7b5de63e5371a709", "ScKit-e1b328b612a32953871fa7ee0b2a1f2d",
        "ScKit-94a4a6afee3958d342ad79bad5724210",
        "ScKit-ca4fb22ca6c689ab2b4666c2f174b0817cf41b734b71cc317c3a369c286f74df",
        "ScKit-d7f4a3c605d31a8af4ac27ba3592f5b9", "ScKit-f15a3fba3e54c03d1080f8d88184271d",
        "ScKit-2f6e6954e4ee808e5a5a060b8687a210", "ScKit-5cfe5f0163111d1ac30d23aede3ab26d",
        "ScKit-77a32fd37928dcdf6704531c8799d118", "ScKit-0bc18005fa9accdfc835848dab3a2348",
        "ScKit-afe7625668744bd4808a66c0fe11891f", "ScKit-0afc260eb424358dc274b230e1944975",
        "ScKit-ff1bbda43d01b4627314067b7a313760", "ScKit-98a48eca8ede3733ea0477afe7244d28",
        "ScKit-9bff1665839f5e1190b66b4daf6c027d",
        "ScKit-eac8a41af5333edb6972e9408b37d2a54af6afc70ddca76afc1200bd7e3ceb17",
        "ScKit-c9a300e0e464e37d052e821bae013cfa3d97d0d9b1c366cc88c5ed543fef237e",
        "ScKit-85083db9e474fc598758b8c2b815f8613d97d0d9b1c366cc88c5ed543fef237e",
        "ScKit-37a5a584050348011d9d65fd4f7c145b", "ScKit-7cf0ed0635c7c2c147cf67a4ef0ea01f",
        "ScKit-0e162b905013a2495b5d41cdeca87966",
        "ScKit-c038d3055fc8aac61e02e113fb2166717cf41b734b71cc317c3a369c286f74df",
        "ScKit-25f02583ea002aff1958f344ebb3d8085f37aa34e5decc1003ad00c744df67b77cf41b734b71cc317c3a369c286f74df",
        "ScKit-807f61669a9db374b1c41f6041171997", "ScKit-d60dbc801da5308ae88b593ed4fbeeba",
        "ScKit-fca3a77b6583a248fe0a761eeb16f890ae95265794322b03caf2bb511505371e",
        "ScKit-3e7c5864d92eecfd39f4973330e5389b", "ScKit-c10b7696363e51e5e5c3e320f8bce2e1",
        "ScKit-c25bb95bf3ec78b9a68bb9587f5b1a6e",
        "ScKit-49c85afcb9835c3f7b1c4273946fe5c87cf41b734b71cc317c3a369c286f74df",
        "ScKit-fca3a77b6583a248fe0a761eeb16f890b72ee4ce42a3b06a3aab3aa76a623c13",
        "ScKit-2a3e1206c8e6b5c1bc4a2a1629738a14",
        "ScKit-4e41235140849ac7239273302602d8c67cf41b734b71cc317c3a369c286f74df"};
    // Slots are filled in no index order, but each of the 50 slots gets exactly one value from the
    // source entry with the same index.
    String[] decrypted = new String[50];
    decrypted[46] = luaj.a.w.k(encrypted[46]);
    decrypted[20] = luaj.a.w.k(encrypted[20]);
    decrypted[4] = luaj.a.w.k(encrypted[4]);
    decrypted[16] = luaj.a.w.k(encrypted[16]);
    decrypted[48] = luaj.a.w.k(encrypted[48]);
    decrypted[7] = luaj.a.w.k(encrypted[7]);
    decrypted[32] = luaj.a.w.k(encrypted[32]);
    decrypted[15] = luaj.a.w.k(encrypted[15]);
    decrypted[2] = luaj.a.w.k(encrypted[2]);
    decrypted[43] = luaj.a.w.k(encrypted[43]);
    decrypted[41] = luaj.a.w.k(encrypted[41]);
    decrypted[12] = luaj.a.w.k(encrypted[12]);
    decrypted[8] = luaj.a.w.k(encrypted[8]);
    decrypted[34] = luaj.a.w.k(encrypted[34]);
    decrypted[6] = luaj.a.w.k(encrypted[6]);
    decrypted[39] = luaj.a.w.k(encrypted[39]);
    decrypted[10] = luaj.a.w.k(encrypted[10]);
    decrypted[33] = luaj.a.w.k(encrypted[33]);
    decrypted[40] = luaj.a.w.k(encrypted[40]);
    decrypted[11] = luaj.a.w.k(encrypted[11]);
    decrypted[1] = luaj.a.w.k(encrypted[1]);
    decrypted[22] = luaj.a.w.k(encrypted[22]);
    decrypted[30] = luaj.a.w.k(encrypted[30]);
    decrypted[36] = luaj.a.w.k(encrypted[36]);
    decrypted[38] = luaj.a.w.k(encrypted[38]);
    decrypted[13] = luaj.a.w.k(encrypted[13]);
    decrypted[27] = luaj.a.w.k(encrypted[27]);
    decrypted[44] = luaj.a.w.k(encrypted[44]);
    decrypted[25] = luaj.a.w.k(encrypted[25]);
    decrypted[21] = luaj.a.w.k(encrypted[21]);
    decrypted[9] = luaj.a.w.k(encrypted[9]);
    decrypted[23] = luaj.a.w.k(encrypted[23]);
    decrypted[37] = luaj.a.w.k(encrypted[37]);
    decrypted[31] = luaj.a.w.k(encrypted[31]);
    decrypted[42] = luaj.a.w.k(encrypted[42]);
    decrypted[49] = luaj.a.w.k(encrypted[49]);
    decrypted[3] = luaj.a.w.k(encrypted[3]);
    decrypted[47] = luaj.a.w.k(encrypted[47]);
    decrypted[19] = luaj.a.w.k(encrypted[19]);
    decrypted[24] = luaj.a.w.k(encrypted[24]);
    decrypted[35] = luaj.a.w.k(encrypted[35]);
    decrypted[14] = luaj.a.w.k(encrypted[14]);
    decrypted[26] = luaj.a.w.k(encrypted[26]);
    decrypted[28] = luaj.a.w.k(encrypted[28]);
    decrypted[45] = luaj.a.w.k(encrypted[45]);
    decrypted[0] = luaj.a.w.k(encrypted[0]);
    decrypted[29] = luaj.a.w.k(encrypted[29]);
    decrypted[18] = luaj.a.w.k(encrypted[18]);
    decrypted[5] = luaj.a.w.k(encrypted[5]);
    decrypted[17] = luaj.a.w.k(encrypted[17]);
    strings = decrypted;
    // -1 means no import option has been picked yet, so the constructor leaves the radio group's
    // default selection alone.
    lastCheckedId = -1;
  }

  /**
   * Constructor
   * @param session Current session
   * @param records Set of addresses to serialize; null to load from a file
   */
  public ExportDialog(ProfileInfo session, Record[] records) {
    // Without a session only a message dialog is shown and nothing is built, so every field stays
    // null and dialog is never created.
    if (session == null) {
      DialogHelper.showBuilder(DialogHelper.createDefaultBuilder().setCustomTitle(Tools.createTitleView(2131165377)).setMessage(ResourceStrings.getString2(2131165373)).setNegativeButton(ResourceStrings.getString2(2131165341), null));
      return;
    }
    // An empty array is refused here, while null is allowed and selects loading mode.
    if (records != null && records.length == 0) {
      DialogHelper.showBuilder(DialogHelper.createDefaultBuilder().setMessage(ResourceStrings.getString2(2131165507)).setNegativeButton(ResourceStrings.getString2(2131165341), null));
      return;
    }
    MainService.instance.daemonManager.prepare();
    // create dialog
    this.session = session;
    this.records = records;
    // True selects loading mode: records are read from a file instead of written to one.
    boolean backup = records == null;
    View view = android.fix.ViewInflater.inflate(2130968597, null);
    TextView subtitle = (TextView)view.findViewById(R.id.export_subtitle);
    subtitle.setText(ResourceStrings.getString2(backup? 2131165603: 2131165604));
    // The path starts from the value stored under the same three keys that onDismiss writes to, so
    // each new dialog opens with the last path used.
    pathField = (EditTextPath)view.findViewById(R.id.export_path);
    ((EditTextPath)pathField).setText(PathPrefs.resolvePref(strings[0], strings[1], strings[2]));
    ((EditTextPath)pathField).setDataType(4);
    ((EditTextPath)pathField).setPathType(backup? 1: 2);
    view.findViewById(R.id.browse_path).setTag(pathField);
    // display either the import options or the format check box
    if (backup) {
      // Loading mode shows the import options, and saving mode shows the format check box.
      view.findViewById(R.id.param_backup).setVisibility(View.VISIBLE);
    } else {
      view.findViewById(R.id.param_export).setVisibility(View.VISIBLE);
    }
    radioGroup = (RadioGroup)view.findViewById(R.id.import_mode);
    // The option picked last time is restored only when it is a positive id, so the initial -1 is
    // skipped.
    if (lastCheckedId > 0) {
      radioGroup.check(lastCheckedId);
    }
    ((RadioButton)view.findViewById(R.id.import_address)).setText(ResourceStrings.getString2(2131165228));
    ((RadioButton)view.findViewById(R.id.import_name)).setText(ResourceStrings.getString2(2131165229));
    ((RadioButton)view.findViewById(R.id.import_both)).setText(ResourceStrings.getString2(2131165230));
    checkBox = (CheckBox)view.findViewById(R.id.restore_params);
    Tools.setupCheckBox(checkBox);
    checkBox.setOnLongClickListener(this);
    // The positive button text depends on the mode, and the negative button only closes the
    // dialog.
    AlertDialog.Builder builder = DialogHelper.createDefaultBuilder().setView(InternalKeyboard.wrap(view, false)).setPositiveButton(ResourceStrings.getString2(backup? 2131165359: 2131165324), this).setNegativeButton(ResourceStrings.getString2(2131165345), null);
    // The neutral button appears only when loading and the saved list already has entries; its
    // press sets flag 8, so the new records are added to the list instead of replacing it.
    if (backup && MainService.instance.savedList.getCount() != 0) {
      builder.setNeutralButton(ResourceStrings.getString2(2131165605), this);
    }
    dialog = builder.create();
    // The show listener replaces the button handlers, and the dismiss listener saves the path.
    DialogHelper.addShowListener(dialog, this);
    DialogHelper.addDismissListener(dialog, this);
    DialogHelper.bindEditText(dialog, pathField);
  }

  /**
   * Long-pressing the format check box opens a help message. Returning true consumes the press,
   * and any other view returns false.
   */
  @Override
  public boolean onLongClick(View view) {
    if (view != null) {
      switch (view.getId()) {
        case R.id.restore_params: {
          DialogHelper.showBuilder(DialogHelper.createDefaultBuilder().setMessage(ResourceStrings.getString2(2131165784)).setNegativeButton(ResourceStrings.getString2(2131165341), null));
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public void onDismiss(DialogInterface dlg) {
    // pathField stays null when the constructor returned early, and in that case nothing is saved.
    if (pathField != null) {
      PathPrefs.savePathPref(pathField.getText().toString(), strings[0], strings[1], strings[2]);
    }
  }

  @Override
  public void onShow(DialogInterface dlg) {
    // Both buttons are routed to onClick(View). onClick(View) dismisses the dialog itself and only
    // after the work succeeds, so a failed save or load leaves it open.
    Tools.setButtonListener(dlg, DialogInterface.BUTTON_POSITIVE, null, this);
    // the tag marks the neutral button, which keeps the current list when loading
    Tools.setButtonListener(dlg, DialogInterface.BUTTON_NEUTRAL, Integer.valueOf(DialogInterface.BUTTON_NEUTRAL), this);
  }

  @Override
  public void onClick(DialogInterface dlg, int which) {
    AlertDialog d = (AlertDialog)dlg;
    // The button index is turned into its Button view so that onClick(View) can read the tag that
    // tells the neutral button apart.
    Button b = d.getButton(which);
    if (b != null) {
      onClick(b);
    }
  }

  @Override
  public void onClick(View view) {
    android.widget.EditText x = pathField;
    if (view != null && x != null) {
      boolean todo = records == null;
      String output = x.getText().toString().trim();
      // An invalid path does nothing at all: there is no message and the dialog stays open.
      if (Tools.isValidPath(output)) {
        // Loading needs an existing file, while saving may create a new one.
        if (!todo || Tools.fileExists(output)) {
          int flags = 0;
          // Data type 4 matches the one given to the path field, so the path joins that field's
          // history.
          HistoryStore.addEntry(output, 4);
          if (todo) {
            MainService.instance.prepareImport();
            if (radioGroup != null) {
              // The checked id is stored statically before it is mapped to flags for importFile.
              // import_name gives 2 (refresh only), import_both gives 0, and any other id,
              // including -1 for none, gives 3 (restore the stored flag and refresh).
              switch (lastCheckedId = radioGroup.getCheckedRadioButtonId()) {
                case R.id.import_name:
                  flags = 2;
                  break;
                case R.id.import_both:
                  break;
                default:
                  flags = 3;
                  break;
              }
              // Only the neutral button carries an Integer tag. Example: the neutral press with
              // import_name checked gives 2 | 8 = 10, so the list is kept and values are
              // refreshed.
              if (view.getTag() instanceof Integer) {
                flags |= 8;
              }
              try {
                importFile(session.id, output, flags);
                // The dialog closes only when importFile returned normally, and the log entry
                // records the path and the flags used.
                Tools.dismiss(dialog);
                LogStream stream = MainService.instance.logWriter;
                if (stream != null) {
                  stream.write(strings[35]);
                  HtmlWriter.writeString(stream, output);
                  stream.write(strings[36]);
                  HtmlWriter.writeFlagged(stream, stream.context.icon, flags);
                  stream.write(strings[37]);
                }
              } catch (IOException exc) {
                // A read failure is logged and its message shown as a toast, and the dialog stays
                // open.
                Logger.logDebugError(strings[38], exc);
                Tools.showToast(exc.getMessage());
              }
            }
          } else {
            if (checkBox != null) {
              try {
                // A checked box writes the flag-1 format, which has no header line and cannot be
                // read back by importFile's parser.
                if (checkBox.isChecked()) {
                  flags = 1;
                }
                writeEntries(session.id, records, output, flags);
                Tools.dismiss(dialog);
                LogStream stream = MainService.instance.logWriter;
                if (stream != null) {
                  // Verbose mode wraps the entry in extra fixed fragments and includes the output
                  // of SpeedConfig.save.
                  if (verbose) {
                    stream.write(strings[39]);
                    stream.write(strings[40]);
                    stream.write(strings[41]);
                    SpeedConfig.save(stream, true);
                    stream.write(strings[42]);
                    stream.write(strings[43]);
                  }
                  stream.write(strings[44]);
                  HtmlWriter.writeString(stream, output);
                  stream.write(strings[36]);
                  HtmlWriter.writeFlagged(stream, stream.context.id, flags);
                  stream.write(strings[45]);
                  if (verbose) {
                    stream.write(strings[46]);
                    stream.write(strings[47]);
                    stream.write(strings[48]);
                  }
                  stream.write(strings[21]);
                }
              } catch (IOException exc) {
                Logger.logDebugError(strings[49], exc);
                Tools.showToast(exc.getMessage());
              }
            }
          }
        }
      }
    }
  }

  /**
   * Load a saved list of addresses from a file
   * @param id Current session id, compared with the one in the file header
   * @param path File path+name
   * @param flags 1: restore the stored flag, 2: refresh values, 4: no warning on a different id, 8: keep the current list
   * @throws IOException if the file cannot be read
   */
  public static void importFile(int id, String path, int flags) throws IOException {
    File input = new File(path);
    if (input.exists()) {
      BufferedReader reader = new BufferedReader(new FileReader(input));
      // if set, the stored flag is restored as well
      boolean restore = (flags & 1) != 0;
      // if set, address will be refreshed
      boolean refresh = (flags & 2) != 0;
      String line, data[];
      Record record;
      int group, length;
      SavedListAdapter cache = MainService.instance.savedList;
      // if set, do not clear list
      if ((flags & 8) == 0) {
        // The list is cleared before the first line is read, so a read that ends early leaves only
        // the records read until then.
        cache.clearList();
      }
      boolean equal = false;
      group = 0;
      try {
        while ((line = reader.readLine()) != null) {
          ++group;
          if (group == 1) {
            // first line header only
            try {
              length = Integer.parseInt(line);
              equal = length == id;
            } catch (Throwable exc) {
              Logger.logDebugError(strings[10] + line + '\'', exc);
            }
            continue;
          }
          data = line.split(strings[11]);
          length = data.length;
          // Lines with fewer than ten fields are logged and skipped.
          if (length < 10) {
            Logger.logDebugError(strings[12] + line + strings[13] + length);
            continue;
          }
          try {
            // Field order follows what writeEntries writes without flag 1: name, address, type,
            // value, freeze, freeze type, freeze from, freeze to. Numbers are hex except the
            // freeze type, which is decimal. Without flag 1 the freeze state is always read as
            // false.
            record = new Record(Charsets.parseLong(data[1], 16), Charsets.parseLong(data[3], 16), Integer.parseInt(data[2], 16), data[0], restore? data[4].equals(strings[14]): false, Byte.parseByte(data[5]), Charsets.parseLong(data[6], 16), Charsets.parseLong(data[7], 16));
            // Field 10 holds the record's offset from the start of its region when it was saved.
            long baseOffset = Charsets.parseLong(data[10], 16);
            Region region;
            // Relocation is tried only when the header id differs from the current session id, so
            // a file from the same session keeps its addresses exactly.
            if (!equal) {
              // The address is kept when it still lies in a region with the same name and flags at
              // the same offset. Otherwise a region is looked up by name, flags and offset.
              if ((region = RegionList.findByAddress(record.bits)) != null && region.getName().equals(data[8]) && region.getFlagsText().equals(data[9]) && record.bits == region.start + baseOffset) {
                Logger.logInfo(strings[18] + Long.toHexString(record.bits) + strings[19] + Long.toHexString(region.start + baseOffset) + strings[17] + data[8] + ' ' + data[9] + ' ' + Long.toHexString(baseOffset) + strings[17] + region.getName() + ' ' + region.getFlagsText());
              } else if ((region = RegionList.findByName(data[8], data[9], baseOffset)) != null) {
                // Example: a record saved at 0x70001234 with offset 0x1234 in a region that now
                // starts at 0x60000000 moves to 0x60001234. If no region matches, the address
                // stays as read.
                long newStart = region.start + baseOffset;
                Logger.logInfo(strings[15] + Long.toHexString(record.bits) + strings[16] + Long.toHexString(newStart) + strings[17] + data[8] + ' ' + data[9] + ' ' + Long.toHexString(baseOffset) + strings[17] + region.getName() + ' ' + region.getFlagsText());
                record.bits = newStart;
              }
            }
            if (refresh) {
              record.refresh();
            }
            // Each parsed line is added as it is read. A line that fails to parse is logged and
            // skipped, and the remaining lines are still processed.
            cache.addItem(record, (byte) 0, false);
          } catch (Throwable exc) {
            Logger.logDebugError(strings[12] + line + '\'', exc);
          }
        }
      } catch (OutOfMemoryError exc) {
        // Running out of memory ends the read, but the records added so far stay in the list.
        Logger.logDebugError(strings[20], exc);
      }
      reader.close(); // releases memory
      // The adapter is notified once after all lines, not once per added record.
      cache.notifyDataSetChanged();
      cache.onListLoaded();
      // The warning about a different id is shown unless flag 4 is set; onClick never passes flag
      // 4.
      if (!equal && ((flags & 4) == 0)) {
        DialogHelper.showBuilder(DialogHelper.createDefaultBuilder().setCustomTitle(Tools.createTitleView(2131165377)).setMessage(ResourceStrings.getString2(2131165378)).setNegativeButton(ResourceStrings.getString2(2131165341), null));
      }
    }
  }

  /**
   * Save a list of addresses to a file
   * @param id Current session id, written as the file header
   * @param records Set of addresses to serialize
   * @param path File path+name
   * @param flags 1: write the text format without a header
   * @throws IOException if the file cannot be written
   */
  public static void writeEntries(int id, Record[] records, String path, int flags) throws IOException {
    File output = new File(path);
    File parents = output.getParentFile();
    if (parents != null) {
      // The result of mkdirs is ignored; if the folders cannot be made, the FileWriter below
      // throws.
      parents.mkdirs(); // recursively create path folders
    }
    final boolean backup = (flags & 1) != 0;
    FileWriter writer = new FileWriter(output);
    StringBuilder builder;
    // Only the format without flag 1 starts with the id line that importFile reads as its header.
    if (!backup) {
      writer.write(new StringBuilder(String.valueOf(id)).append(strings[21]).toString());
    }
    Region region;
    String name, prot;
    long baseOffset;
    // Null entries are skipped, so callers may pass arrays with gaps.
    for (Record record : records) {
      if (record == null) {
        continue;
      }
      region = RegionList.findByAddress(record.bits);
      // A record outside any known region, or in a region with empty flags text, is saved with
      // offset 0 and default region fields, so importFile cannot relocate it by name.
      if (region == null || region.getFlagsText().length() == 0) {
        name = luaj.a.x.decode("");
        prot = "";
        baseOffset = 0;
      } else {
        name = region.getName();
        prot = region.getFlagsText();
        // Example: address 0x70001234 in a region starting at 0x70000000 gives offset 0x1234,
        // which importFile adds to the region's new start.
        baseOffset = record.bits - region.start;
      }
      builder = new StringBuilder();
      // The flag-1 format writes display text (formatted address, type, name, value, freeze)
      // joined by a fixed separator.
      if (backup) {
        builder.append(RegionList.formatAddress(record.bits));
        builder.append(strings[17]);
        builder.append(record.getTypeText());
        builder.append(strings[17]);
        builder.append(record.getName());
        builder.append(strings[17]);
        builder.append(record.getValueText());
        builder.append(strings[17]);
        builder.append(record.getFreezeText());
        builder.append(strings[21]);
      } else {
        // Names and region fields go through escapeField, so a '|' inside them cannot add fields
        // and shift the columns importFile splits.
        builder.append(escapeField(record.getName()));
        builder.append('|');
        builder.append(Long.toHexString(record.bits));
        builder.append('|');
        builder.append(Integer.toHexString(record.type));
        builder.append('|');
        builder.append(Long.toHexString(record.value));
        builder.append('|');
        builder.append(record.freeze? '1': '0');
        builder.append('|');
        // freezeType is appended as a decimal number, which matches the Byte.parseByte call in
        // importFile.
        builder.append(record.freezeType);
        builder.append('|');
        builder.append(Long.toHexString(record.freezeFrom));
        builder.append('|');
        builder.append(Long.toHexString(record.freezeTo));
        builder.append('|');
        // region the address belongs to
        builder.append(escapeField(name));
        builder.append('|');
        builder.append(escapeField(prot));
        builder.append('|');
        builder.append(Long.toHexString(baseOffset));
        builder.append(strings[21]);
      }
      writer.write(builder.toString());
    }
    writer.close();
  }

  /**
   * Make sure pipe-delimited string fields are not malformed
   * @param field Serialized field value
   * @return Sanitized field
   */
  private static String escapeField(String field) {
    // Example: "a|b" becomes "a/b". The change is not undone when the file is loaded.
    return field.replace('|', '/');
  }

  /**
   * Converts a list of addresses kept in shared preferences into a file
   * @param path Preferences name
   * @return true if the file was written
   */
  private static boolean loadPreferenceEntries(String path) {
    try {
      SharedPreferences prefs = MainService.instance.getPreferences(path, Context.MODE_PRIVATE);
      // The count key defaults to 0, which gives an empty array and a file holding only the id
      // line.
      int previous, cache = previous = prefs.getInt(strings[22], 0);
      Record[] records = new Record[cache];
      for (int i = 0; i < previous; ++i) {
        try {
          // Record i is read from keys made of its index plus a fixed suffix. An entry that throws
          // stays null and writeEntries skips it.
          records[i] = new Record(prefs.getLong(i + strings[24], 0), prefs.getLong(i + strings[25], 0), prefs.getInt(i + strings[26], 4), prefs.getString(i + strings[27], null), prefs.getBoolean(i + strings[28], false), (byte)prefs.getInt(i + strings[29], 0), prefs.getLong(i + strings[30], 0), prefs.getLong(i + strings[31], 0));
        } catch (Exception exc) {
          Logger.logDebugError(strings[32] + i, exc);
        }
      }
      int id = prefs.getInt(strings[23], 0);
      File save;
      // Up to ten file names are tried. i = 0 uses the name with no number, and i = 1 to 9 append
      // 46 to 54, each followed by the same suffix.
      for (int i = 0; i < 10; ++i) {
        save = new File(PathPrefs.readPref(null, strings[0]), new StringBuilder(String.valueOf(path)).append((i == 0? (Object) luaj.a.x.decode(""): (Object) Integer.valueOf(i + 45))).append(strings[2]).toString());
        // Existing files are never overwritten; the first free name is written.
        if (!save.exists()) {
          try {
            writeEntries(id, records, save.getAbsolutePath(), 0);
            // Success means the file exists after writing. If every name is taken or every write
            // fails, the method returns false.
            if (save.exists()) {
              return true;
            }
          } catch (IOException exc) {
            Logger.logDebugError(strings[34], exc);
          }
        }
      }
    } catch (Exception exc) {
      // Any other failure, such as in reading the preferences, is logged and reported as false.
      Logger.logDebugError(strings[33], exc);
    }
    return false;
  }

  /**
   * Converts lists of addresses left in preference files into list files and deletes the converted preference files
   */
  public static void removeMigratedBackups() {
    // The folder holding this resolved data file is searched for preference files.
    File file = DeviceCheck.resolveDataFile(strings[3]);
    file = file.getParentFile();
    if (file.exists()) {
      String[] list = file.list();
      if (list != null) {
        String current, folder = MainService.prefsName, cache = strings[6];
        for (String entry : list) {
          // Only names ending in the strings[5] suffix, and not in the strings[4] suffix, are
          // considered.
          if (entry != null && !entry.endsWith(strings[4]) && entry.endsWith(strings[5])) {
            // Dropping the last four characters gives the name that loadPreferenceEntries passes
            // to getPreferences.
            current = entry.substring(0, entry.length() - 4);
            // The service's own preferences and the name in strings[6] are never converted.
            if (!current.equals(folder) && !current.equals(cache)) {
              Logger.logInfo(strings[7] + current + strings[8]);
              if (loadPreferenceEntries(current)) {
                Logger.logInfo(strings[9] + current + strings[8]);
                // A preference file is deleted only after its list was written, so a failed
                // conversion is tried again on the next call.
                new File(file, entry).delete();
              }
            }
          }
        }
      }
    }
  }
}
