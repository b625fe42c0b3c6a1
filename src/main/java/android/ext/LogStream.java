package android.ext;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Log file writer. Only write(String) reaches the file: the char-array write, flush() and close()
 * do nothing, so a caller that writes through them loses output. finish() is the real close.
 */
public class LogStream extends Writer {
  private static String[] strings;
  final String path;
  private final Writer writer;
  final HtmlWriter context;

  // encrypted string table, decoded once at class load
  static {
    String[] encoded = {"ScKit-f7769abc9d7494050a3b155b4d837e3cd0716e91441a7dcb91062c1e043510b14af6afc70ddca76afc1200bd7e3ceb17",
        "ScKit-f3d75bc10843ff591b82e3a6d99e3ba24ffe056000f3217072df79968b916fb22fe7c2fe8e149033fb27f6cbdc9312e9a690a090c9e87534676c77abac87a2dc24687a112028430d376cb13a2abb09b9bb2d9e4950040a4f6606e29c1e9fd826d95509ff55f47fdf79ffd57fc937867c0106e9fd06fca73aa31461a06712279fecf4a73a6e8b396cf898bae64118808a018514ce2d065d2efb8204edf4b8965f1c214dcc6e5ad2d236ca3e874d4cf50a058801f6b0e1467abf537a56a099be2073ba3d5b2a25ec35d2e6b082237e51b79888c5f445603768c95a3fc6ba4e85b73fb5ad37163e4c33f0598a28b2d389c1fb20853b16eb42ca317075bfd8edf58b240fc67dd968f6962d585e83608a54489305533dadf486fdc9003cf618d9cd24c294ea1ec51ccfdf0b91ecc12b994355128670d144c14527589a18f17b42adadf3efc89718a65d1ec4b3a567d23efa445db1b2257bf3a6333dd18dec5d021f4540481f506fff69df6bdbb23daedca9dc6bed92faff4ff39988ce5ade376dbd36c36e69374a6253dadf2c0d5808cc2af5c619c90a64d89baedaea957b81894d65aec0f82eb7fe45c41379a4a5062d81ec9d6d7f9aecea508e08850fc66535c8025c637b4552644a2a6dbbda9d4478624a681d82b541cbea47f32c1a4ced5bc2f6071865186cabdf076338c7a1f2b7d09f0708093f6dc21a23e719332f6b8b76a36f06d6a855fc62bd494bde90eec515ea8da3d7a5ea9ec8e058490bd508b9e2edcbff4fe37d77b77be7562950f38513b34fd0c513bb97d3e99369ac77cd1e06743c8b73e2639ac2a0674fcbd5e8f34a0dd3f169016bc910717b89da1a79c4a61fed1f8b50fe7a21c6f58660fbbc21fa6c5a4ae337d6882c9647fc9327560645f77a745a59a91781658198dd1b328af223c0661ee2ce3d55ab56c4d668b5fc2692a158fb20725be70dc931a508d7ccfa651e99b4ae61a1c4c226c186a9c23808f95ba5174ee17692aba5f30cafcbae8751ddf139696298d5c02d20ab911e218b3eb12097f5b7e536c9019b41c80125cd315e8cd3b4380aab1fd0c69bf44f233c8f4f41d08150efb496f7f05461133d9a0f2bb41954c296c96fe28fbf243e334a6a9f80eccc246fa795923e78ece49f55ed8aebf6f4b4566ea30b219881a7544af1d763ab6ec4dae5234c5821eafed55849835b9259f910c09b438064eee5529e18302fa36230c392a58f9557367d8b6587b9d2cfcab55c6129cef2177305e8ffa0bbb25452b50c41bc0d1403686e50460a26f6226c4f25033a9a453ba4fae8aa4f45d4d7490bf152ae2bfecaf26592c660c9ca98e06298f62d8fe8b34d1659945608978fbb4e39b06c21a6d4e7f391e6cb6f50892d8c4767579b04b8fe0b5ec9f97cf82d8745739c8b9cfd5ee510170a6e38bafaa02e5747daa2b01844feb5bcdedb2f43ad255f243831172e98d90339d4c144af8470dcf944da6290d133730cd7ef810ebd40802370ff3c7f5d00615f700ff2edb61f5293ecd5b0b1a434de29eec26d7b0e412b1b10e7116ba4ae674cc56f08122b925ab73043e347baa18b798a94e598f09bdc36140790eb7d0ef78a404ea6832ac13878ebe715663ef9781f61d054dcc5c36b4377b65c8cb3c58e9cc19a798b2a6c1f852d7b4f4532064707bb62b07ab37a8454a7151e96b702c77ae065f983a8f50ac421ca97eb29acf3ed775befe024eb4ebeb724ac7ba01b74764551c05e2cba5aed5b5c91a77d6c868fbad9195ee3f9987ea92273e57dc6a4d4c59d8eaf23f46ba8710b606b87711b3d13d556203192927b6d10ba71e9420eee1aaed13c07ef701160d1b10a81aa74f12c403d6ee8b48f33764a16862e078b35efc8d24d1b39750c1b04df440611119892",
        "ScKit-efb746c0bac1a95b5c7e7ee351252078", "ScKit-9dad5dd12b0b9cf45f56743510da2cdc",
        "ScKit-5287642f0217e823e94824f651369cfa", "ScKit-7dcb4d5b5d05017542b332b2f7b244a4",
        "ScKit-c5f6136d94d44854f9db6d94ac728694cbab02530455e0db64749c74f6581e42",
        "ScKit-de8dee678a52e311c68118d00a5de138", "ScKit-3ee11a2c8c72d908a83fc2b04e5f8eb4",
        "ScKit-b147dd8e1f06aff1fcfbb1dfdaed7b9f", "ScKit-e2e5d6dd3b053205b0981064c68732e4",
        "ScKit-3a3f72287a0b888ef964a10b6a4b1414", "ScKit-4af6afc70ddca76afc1200bd7e3ceb17",
        "ScKit-8ba845b9571428b5e97e8e5e1cb00d5f0cba4ee442f873bcb13807131e2c2257"};
    String[] decoded = new String[14];
    decoded[5] = luaj.a.w.k(encoded[5]);
    decoded[12] = luaj.a.w.k(encoded[12]);
    decoded[9] = luaj.a.w.k(encoded[9]);
    decoded[6] = luaj.a.w.k(encoded[6]);
    decoded[4] = luaj.a.w.k(encoded[4]);
    decoded[11] = luaj.a.w.k(encoded[11]);
    decoded[3] = luaj.a.w.k(encoded[3]);
    decoded[0] = luaj.a.w.k(encoded[0]);
    decoded[13] = luaj.a.w.k(encoded[13]);
    decoded[2] = luaj.a.w.k(encoded[2]);
    decoded[1] = luaj.a.w.k(encoded[1]);
    decoded[7] = luaj.a.w.k(encoded[7]);
    decoded[10] = luaj.a.w.k(encoded[10]);
    decoded[8] = luaj.a.w.k(encoded[8]);
    strings = decoded;
  }

  /**
   * Opening the file truncates any existing file at this path, and the header is written before
   * the constructor returns. Any IOException from opening or writing the header goes to the
   * caller.
   */
  public LogStream(String path) throws IOException {
    File file = new File(path);
    File parent = file.getParentFile();
    // Parent directories are created first. A bare file name has no parent, so nothing is created
    // for it.
    if (parent != null) parent.mkdirs();
    this.path = path;
    writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file)));
    writeHeader();
    // This runs after the header, so a header write failure leaves the stream without a context.
    context = Evaluator.globals((ArrayList) null);
  }

  @Override
  public void write(char[] buffer, int offset, int count) {
  }

  @Override
  public void flush() {
  }

  @Override
  public void close() {
  }

  @Override
  public void write(String s) {
    // Throwable is caught so a write failure never reaches the caller. The stream closes itself
    // and reports instead.
    try {
      writer.write(s);
    } catch (Throwable e) {
      reportWriteFailure(s, e);
    }
  }

  /**
   * Unregisters first, then closes. A close failure is only logged, and the "stream closed"
   * message is shown either way.
   */
  public void finish() {
    MainService.instance.removeLogStream(this);
    try {
      writer.close();
    } catch (IOException e) {
      Logger.logDebugError(strings[13]+path, e);
    }
    Tools.showMessage(String.valueOf(Tools.getString(R.string.stream_closed))+strings[12]+path);
  }

  public String getPath() {
    return path;
  }

  /**
   * Runs finish() before posting the dialog, so this stream is already unregistered and closed
   * when the user sees the error.
   */
  private void reportWriteFailure(String text, Throwable e) {
    Logger.logDebugError(strings[0]+path+'\n'+text, e);
    finish();
    // The dialog is queued on the main thread because writes can fail on any thread.
    Threads.runOnMain(new CrashReportDialog(this, e));
  }

  private void writeHeader() throws IOException {
    // fill the placeholders of the header template
    String content = strings[1].replace(strings[2], luaj.a.x.decode("")).replace(strings[3], "" + (114.6F * 1 - 13.5F)).replace(strings[4], Integer.toString((int) (16237.6F * 1 - 95.6F + 0.5F))).replace(strings[5], new SimpleDateFormat(strings[6], Locale.US).format(new Date()));
    ProfileInfo info = MainService.instance.profileInfo;
    // Without profile info, the package, version and label placeholders stay in the text
    // unchanged.
    if (info != null) {
      String pkg = info.packageName;
      content = content.replace(strings[7], pkg);
      try {
        PackageInfo pi = Tools.getPackageInfo(pkg, 0);
        if (pi != null) {
          // A null versionName leaves its placeholder in place. versionCode is always filled in.
          if (pi.versionName != null) content = content.replace(strings[8], pi.versionName);
          content = content.replace(strings[9], Integer.toString(pi.versionCode));
          ApplicationInfo app = pi.applicationInfo;
          if (app != null) {
            String appName = Tools.getAppLabel(app);
            if (appName != null) content = content.replace(strings[10], appName);
          }
        }
      } catch (PackageManager.NameNotFoundException e) {
        Logger.logDebugError(strings[11]+pkg, e);
      }
    }
    writer.write(content);
  }
}
