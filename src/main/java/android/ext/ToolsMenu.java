/*
 * Checks whether this app can draw overlay windows and receive touches on them, and lets the user
 * pick a working window setup. showOverlay runs probeOverlay on a daemon thread, which taps a test
 * overlay and then shows a toast or an access dialog. showPermissionDialog's onShow starts
 * createOverlayGrid on another daemon thread, adding each cell on the main thread through
 * addViewAndWait. Tapping a cell saves its values to config, removes grid and dialog, and resets
 * the core. The static fields carry this state across threads and callbacks; checkPermission2
 * separately requests the overlay permission on API 23 and later.
 */
package android.ext;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.UiAutomation;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Random;

public class ToolsMenu implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener, DialogInterface.OnShowListener, View.OnClickListener, View.OnTouchListener {
    private static String[] lookupStrings = {
            luaj.a.w.k("ScKit-a9f64fe6d6f9c86d6bb9ca09aa18ec236c5bbbf48ae7e8a2bc0056fb69fde00e796540d684fc60d523820426b97d4ab703060dbf74104e102bb48121cf240bf7a67bb175bd70a053574947aa41f91863"), // 0
            luaj.a.w.k("ScKit-103b1fecc439aad704feb48df9e5bc0c"), // 1
            luaj.a.w.k("ScKit-19bd5200627b33b17e07b480738cf666fa1be8712c6dc7ffe0d82a72f9300d75"), // 2
            luaj.a.w.k("ScKit-6db282587cff9bd6ac5fc89b3c6a6cebbbf9f5e75515f8cfa112fa26f0381d394fbf7c7fd7978e5b95fd797f79563cb9"), // 3
            luaj.a.w.k("ScKit-660c11841dd07669bf2884a0647c596c3f6b35bfcd4d7881a91959e710127d6a"), // 4
            luaj.a.w.k("ScKit-415e75e02ca307d7886cb26bbb3aae1e"), // 5
            luaj.a.w.k("ScKit-b17d60748ea2e456153073c7efa67a8b337401c55369d659ee28494e2acff063"), // 6
            luaj.a.w.k("ScKit-660c11841dd07669bf2884a0647c596c68c2467c24d5167b79f1da0f0bd8de87"), // 7
            luaj.a.w.k("ScKit-de77e7e2edc2393f9d3e7b9e9d752b92e2108d87fdcbb31caa3d0c2fa734f91b"), // 8
            luaj.a.w.k("ScKit-9884c5bdc103f1be901c43ab4a5d77efa4d207b3906edf89d8d4ac103babcddfc26c5082a39af107487f0c16fd13d36a"), // 9
            luaj.a.w.k("ScKit-198a8efe16f70c72997136052b8f1b96b6d315da21f659091464fd940f906476"), // 10
            luaj.a.w.k("ScKit-19bd5200627b33b17e07b480738cf666b7eabd18897807be4f3945c40a2fd462c20480d504830501ceed3d01728dcba1dda3d76f9554e758ce7b08db882724bdf53c5de33a2b5d4979ab5d7afcb5527e1effd68901f23ff5bbf326ea1c015331"), // 11
            luaj.a.w.k("ScKit-9b31f592818d3291dcd34fdfb1b10e3dc60f4031a984fbc408932115af99dabf"), // 12
            luaj.a.w.k("ScKit-d59c2667992b01abaf6072c38fedfec0"), // 13
            luaj.a.w.k("ScKit-47a34f2227fcbe498e057ce653a2416e"), // 14
            luaj.a.w.k("ScKit-4e1a518b41ca92072ad21a2c96870713"), // 15
            luaj.a.w.k("ScKit-88e8c357d5eb4f257d25e6901952701f"), // 16
            luaj.a.w.k("ScKit-2d14de4a0afd65819f04c2010483d952"), // 17
            luaj.a.w.k("ScKit-0608f97111fe966f7b5de63e5371a709"), // 18
            luaj.a.w.k("ScKit-e26c1d36341d7cba5fdd9a03c785aeda"), // 19
            luaj.a.w.k("ScKit-8ad4f08b3383365839a5091345de4e6d"), // 20
            luaj.a.w.k("ScKit-022918c69f6fc5c42e876eed9756b081e24d88b8f65321257102e2b7afcc7d69"), // 21
            luaj.a.w.k("ScKit-087252f172a0443e2c89e306ed4ae2ff87593f31fbfd336dd0472d1fd5952cc8"), // 22
            luaj.a.w.k("ScKit-0555973f40efee17098c4657bdae98d687c857fcb92a396882f1a51ca7ec2b76"), // 23
            luaj.a.w.k("ScKit-f2872dcb26cbcf214db89c57512b96a8"), // 24
            luaj.a.w.k("ScKit-c77030099460076b6bd660ae29de6753a65ae1d064b18cc6cb51489f96ae9b85"), // 25
            luaj.a.w.k("ScKit-33a6fc261a435c45c589655edf1a5916"), // 26
    };
    /**
     * Set by onClick when a view other than a grid cell is clicked; probeOverlay reads it after
     * its tap. Volatile because the click arrives on the main thread while the probe thread reads
     * it.
     */
    private static volatile boolean clicked = false;
    Activity activity;

    public ToolsMenu(Activity activity) {
        this.activity = activity;
    }

    /**
     * Views of the current grid; null entries are cells whose add failed, and a null array means
     * no grid. Replaced at the end of createOverlayGrid and cleared by removeOverlays.
     */
    private static View[] overlayViews = null;

    public void showOverlay() {
        // A daemon thread is needed because the probe blocks in addViewAndWait and sleeps, and the
        // main thread must stay free to perform the add.
        new DaemonThread(new ShowOverlayTask(this), lookupStrings[12].toString()).start();
    }

    private void addOverlayView(View view, int size) throws InterruptedException {
        // Layout-in-screen is ORed onto the flags from WindowTypes.fallbackCount; position 0,0
        // puts the overlay at the top-left corner.
        addViewAndWait(view, size, WindowTypes.overlayWindowType(), WindowTypes.fallbackCount() | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, 0, 0);
    }

    // Adds the view on the main thread and blocks until it has been added
    private void addViewAndWait(View view, int size, int type, int flags, int x, int y) throws InterruptedException {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = type;
        // The window is a square of size pixels. It uses a transparent format at full alpha, and
        // top-left gravity makes x and y pixel offsets from the top-left corner.
        params.width = size;
        params.height = size;
        params.format = PixelFormat.TRANSPARENT;
        params.flags = flags;
        params.alpha = 1.0f;
        params.x = x;
        params.y = y;
        params.gravity = Gravity.TOP | Gravity.LEFT;
        AddViewTask addViewTask = new AddViewTask(this, view, params);
        // The lock is taken before posting, so AddViewTask's notify cannot run until wait releases
        // the lock. Without that, notify could come first and wait would never return. Calling
        // this on the main thread would block the thread that must run the task.
        synchronized (addViewTask) {
            Threads.runOnMain(addViewTask);
            addViewTask.wait();
        }
    }

    @TargetApi(12)
    public void injectTap(int x, int y) {
        try {
            // Runs an external command with two lookup entries and the coordinates as arguments,
            // waiting on it with a limit of 15. An IOException is only logged at debug level, and
            // the event path below still runs.
            Tools.waitFor(Tools.exec(new String[]{lookupStrings[13].toString(), lookupStrings[14].toString(), Integer.toString(x), Integer.toString(y)}), 15);
        } catch (IOException e) {
            Logger.logDebugError(lookupStrings[15].toString(), e);
        }
        long now = SystemClock.uptimeMillis();
        // Down and up share one timestamp and point, giving a zero-length tap.
        MotionEvent down = MotionEvent.obtain(now, now,
                MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now,
                MotionEvent.ACTION_UP, x, y, 0);
        // Events are tagged as touchscreen input where the API supports setSource.
        if (Build.VERSION.SDK_INT >= 12) {
            down.setSource(InputDevice.SOURCE_TOUCHSCREEN);
            up.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        }
        injectEvent(down, true);
        injectEvent(up, true);
        // Recycled only after both injections return, since pooled events must not be touched
        // after recycling.
        down.recycle();
        up.recycle();
    }

    @TargetApi(18)
    private void injectEvent(MotionEvent motionEvent, boolean sync) {
        // Does nothing without a ScriptInstrumentation instance. With one, the event goes through
        // sendPointerSync, and on API 18+ also through UiAutomation when present; sync reaches
        // only the latter.
        if (ScriptInstrumentation.instance != null) {
            ScriptInstrumentation.instance.sendPointerSync(motionEvent);
            if (Build.VERSION.SDK_INT >= 18) {
                UiAutomation automation = ScriptInstrumentation.instance.getUiAutomation();
                if (automation != null) {
                    automation.injectInputEvent(motionEvent, sync);
                }
            }
        }
    }

    private void removeOverlays(boolean hideToolsMenu) {
        // Reads the static into a local and nulls the field afterwards, so a repeated call finds
        // nothing to remove.
        View[] overlays = overlayViews;
        if (overlays != null) {
            for (View view : overlays) {
                if (view != null) {
                    Tools.removeView(view);
                }
            }
            overlayViews = null;
        }
        // createOverlayGrid passes false so replacing the grid keeps the dialog open; the dialog
        // callbacks and a cell click pass true.
        if (hideToolsMenu) {
            AlertDialog alertDialog = dialog;
            if (alertDialog != null) {
                Tools.dismiss((DialogInterface) alertDialog);
                dialog = null;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Never thrown; it only gives the log entry a stack trace of the click's caller.
        RuntimeException e = new RuntimeException();
        Logger.logInfoError(new StringBuilder(lookupStrings[23].toString()).append(view).toString(),
                e);
        // A grid cell: its group and position become the current values of two config options.
        // Config is saved, then the grid and dialog are removed before the core is reset.
        if (view instanceof LoggingTextView) {
            LoggingTextView loggingTextView = (LoggingTextView) view;
            Logger.logInfo(new StringBuilder(lookupStrings[24].toString()).append(loggingTextView.label).toString());
            Config.getOption(2131427517).current = loggingTextView.group;
            Config.getOption(2131427518).current = loggingTextView.position;
            Config.save();
            removeOverlays(true);
            App.resetCore();
        } else {
            // Any other view, such as the probe overlay, only records that a click arrived.
            clicked = true;
        }
    }

    /**
     * Permission dialog in use, or null; removeOverlays dismisses and clears it.
     */
    private static AlertDialog dialog = null;
    /**
     * True after checkPermission2 requested the permission, so the next successful check refreshes
     * the config list once.
     */
    private static boolean permissionRequested = false;

    public void showPermissionDialog() {
        // Negative button, dismiss and show callbacks all route to this object; only onShow starts
        // work, the other two remove overlays.
        AlertDialog alertDialog = DialogHelper.createBuilder(activity)
                .setNegativeButton(ResourceStrings.getString2(2131165345), this)
                .setCancelable(true)
                .create();
        alertDialog.setOnDismissListener(this);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(true);
        alertDialog.setOnShowListener(this);
        // Stored before posting so removeOverlays can dismiss it.
        dialog = alertDialog;
        Threads.runOnMain(new ShowDialogTask2(this, alertDialog));
    }
    @Override
    public void onShow(DialogInterface dialog) {
        // The grid is built off the main thread because each cell add waits for the main thread,
        // which is delivering this callback.
        new DaemonThread(new OverlayGridTask(this), lookupStrings[25].toString()).start();
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        removeOverlays(true);
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        removeOverlays(true);
    }
    private int randomColor(Random random) {
        // Each channel falls between 64 and 190, since nextInt(127) gives 0 to 126, avoiding the
        // darkest and brightest values.
        return Color.rgb(random.nextInt(127) + 64, random.nextInt(127) + 64, random.nextInt(127) + 64);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only logs with a stack trace; returning false leaves the event unconsumed so click
        // handling still runs.
        Logger.logInfoError(new StringBuilder(lookupStrings[26].toString()).append(v).append(' ').append(event).toString(),
                        new RuntimeException());
        return false;
    }

    // Covers the screen with a grid of numbered overlay views, one window type per cell
    void createOverlayGrid() {
        View[] newViews = null;
        try {
            Random random = Tools.random;
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) Tools.getContext().getSystemService(lookupStrings[16].toString());
            Display display = windowManager.getDefaultDisplay();
            display.getMetrics(displayMetrics);
            int size = Tools.getCellSize();
            // The column count is rounded down to even so the cells split into left and right
            // halves: a 1080 px width with 100 px cells gives 10 columns.
            int rowCount = displayMetrics.widthPixels / size / 2 * 2;
            // Rows times columns, capped at 100: a 1920 px height gives 19 rows and 190 cells, cut
            // to 100. The column count and the cap are both even, so the total always halves
            // exactly.
            int gridCount = displayMetrics.heightPixels / size * rowCount;
            if (gridCount > 100) {
                gridCount = 100;
            }
            Logger.logInfo(new StringBuilder(lookupStrings[17].toString()).append(size).append(lookupStrings[18].toString()).append(rowCount).append(lookupStrings[18].toString()).append(gridCount).append(lookupStrings[18].toString()).append(size).append(lookupStrings[18].toString()).append(displayMetrics).toString());
            // With 100 cells and 10 columns, each half has 50 cells in 5 columns. If fewer than
            // two columns fit, the total is 0 and the loop never divides.
            int halfCount = gridCount / 2;
            int gridCountLowerThanF = rowCount / 2;
            newViews = new View[gridCount];
            for (int i = 0; i < gridCount; i++) {
                // The left half is cells 0 to halfCount-1, the rest form the right half, and both
                // halves reuse the same window types.
                boolean textFirstPart = i / halfCount == 0;
                // Window types count up from 2000, where Android's system window types begin; cell
                // 53 of 100 gets type 2003.
                int id = 2000 + i % halfCount;
                int flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                // Right-half cells add FLAG_NOT_TOUCH_MODAL, so each type is tried with and
                // without it.
                if (!textFirstPart) {
                    flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
                }
                int color = randomColor(random);
                // The label is the index within the half, and right-half labels take a suffix from
                // the lookup entries.
                LoggingTextView loggingTextView = new LoggingTextView(MainService.context.getApplicationContext(), new StringBuilder(String.valueOf(Integer.toString(i % halfCount))).append(textFirstPart ? luaj.a.x.decode("") : lookupStrings[19].toString()).toString(), id, flags);
                loggingTextView.setBackgroundColor(color);
                loggingTextView.setOnClickListener(this);
                try {
                    // Right-half cells shift over by one half's width, and the row is the index
                    // within the half divided by that width. For cell 53 with 5 columns per half,
                    // x = 3 + 5 = 8 and row = 3 / 5 = 0.
                    int x = i % gridCountLowerThanF + (!textFirstPart ? gridCountLowerThanF : 0);
                    addViewAndWait(loggingTextView, size, id, flags, x * size, i % halfCount / gridCountLowerThanF * size);
                    newViews[i] = loggingTextView;
                } catch (Throwable e2) {
                    Logger.logWarnError(new StringBuilder(lookupStrings[20].toString()).append(id).toString(),
                            e2);
                }
            }
        } catch (Throwable th) {
            Logger.logWarnError(lookupStrings[21].toString(), th);
        } finally {
            // Runs on failure too: the old grid is removed first, then whatever was added this
            // time is kept so it can be removed later.
            removeOverlays(false);
            overlayViews = newViews;
        }
    }
    // Shows a test overlay and taps it to see whether injected touches reach overlays
    void probeOverlay() {
        try {
            int background = randomColor(Tools.random);
            // A 128 dp square, converted to pixels.
            int size = (int) Tools.dpToPx(128.0f);
            View overlay = new View(MainService.context);
            overlay.setBackgroundColor(background);
            overlay.setOnClickListener(this);
            try {
                addOverlayView(overlay, size);
                // This first pause lets the overlay be laid out so getLocationOnScreen gives its
                // real place; the second lets the tap reach onClick before clicked is read.
                Thread.sleep(1000);
                int[] location = new int[2];
                overlay.getLocationOnScreen(location);
                // Half the size aims at the centre: a 256 px overlay at (0,0) is tapped at
                // (128,128).
                int offset = size >> 1;
                injectTap(location[0] + offset, location[1] + offset);
                Thread.sleep(1000);
            } finally {
                // The test overlay is removed whether or not the tap path threw.
                Tools.removeView(overlay);
            }
            // A recorded click means the injected tap reached the overlay; otherwise the access
            // dialog is shown.
            if (clicked)
                Tools.showToast(2131165456);
            else showAccessDialog();
        } catch (Throwable th) {
            Logger.logWarnError(lookupStrings[22].toString(), th);
        }
    }
    public static AlertDialog.Builder buildDialog(AlertDialog.Builder builder) {
        String name;
        // Uses the virtual-space app name when vSpaceReal is set, else a resource string, and the
        // name fills all four format arguments.
        if (Config.vSpaceReal) name = Config.vSpaceAppName;
        else name = ResourceStrings.getString2(2131165185);
        return builder.setCustomTitle(Tools.createTitleView(2131165454))
                .setMessage(Tools.format(Tools.getString(2131165891), new Object[]{name, name, name, name}) + lookupStrings[0].toString() + Tools.getString(2131165895) + lookupStrings[1].toString() + Tools.removeNewLinesChars(lookupStrings[2].toString()))
                .setNegativeButton(ResourceStrings.getString2(2131165341), null);
    }
    private void showAccessDialog() {
        AlertDialog.Builder builder = buildDialog(DialogHelper.createBuilder(activity));
        // The positive button opens a URL, and on API 23 and later a neutral button opens settings
        // through OpenSettingsListener.
        builder.setPositiveButton(ResourceStrings.getString2(2131165731), new UrlOpenListener(lookupStrings[11].toString()));
        if (Build.VERSION.SDK_INT >= 23) {
            builder.setNeutralButton(ResourceStrings.getString2(2131165540), new OpenSettingsListener(this));
        }
        // Posted to the main thread, since probeOverlay calls this from its daemon thread.
        Threads.runOnMain(new CreateDialogTask(this, builder));
    }
    private static boolean canDrawOverlays(Context context) {
        // The extra checks run only when the basic check passes under vSpaceReal, and each can
        // only lower the result to false.
        boolean canDrawOverlays = Tools.canDrawOverlays(context);
        if (canDrawOverlays && Config.vSpaceReal) {
            int uid = Process.myUid();
            try {
                // Looks up a declared Settings method by name taking (Context, int, String,
                // boolean) and invokes it statically with this process's uid and the virtual-space
                // package. Only an explicit Boolean false lowers the result; another return or an
                // exception leaves it.
                Method canDrawOverlays2 = Settings.class.getDeclaredMethod(lookupStrings[3].toString(), Context.class, int.class, String.class, boolean.class);
                canDrawOverlays2.setAccessible(true);
                Object allowedForVSpace = canDrawOverlays2.invoke(null, context, uid, Config.vSpacePackage, false);
                if (allowedForVSpace instanceof Boolean && !((Boolean) allowedForVSpace).booleanValue()) {
                    canDrawOverlays = false;
                }
                Logger.logInfo(new StringBuilder(lookupStrings[4].toString()).append(allowedForVSpace).toString());
            } catch (Throwable e) {
                Logger.logDebugError(lookupStrings[8].toString(), e);
            }
            try {
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(lookupStrings[5].toString());
                int mode = appOpsManager.checkOpNoThrow(lookupStrings[6].toString(), uid, Config.vSpacePackage);
                boolean allowed;
                // Mode 0 is MODE_ALLOWED. Mode 3, MODE_DEFAULT, defers to the package's permission
                // grant and falls through to false when that permission is not granted; any other
                // mode is false.
                switch (mode) {
                    case 0:
                        allowed = true;
                        break;
                    case 3:
                        if (Tools.getPackageManager().checkPermission(lookupStrings[9].toString(), Config.vSpacePackage) == PackageManager.PERMISSION_GRANTED) {
                            allowed = true;
                            break;
                        }
                    default:
                        allowed = false;
                        break;
                }
                if (!allowed) {
                    canDrawOverlays = false;
                }
                Logger.logInfo(new StringBuilder(lookupStrings[7].toString()).append(allowed).append(' ').append(mode).toString());
            } catch (Throwable e2) {
                // A failure here is logged and the result so far stands.
                Logger.logDebugError(lookupStrings[8].toString(), e2);
            }
        }
        return canDrawOverlays;
    }
    @TargetApi(23)
    public static void checkPermission2() {
        // Below API 23 nothing is checked.
        if (Build.VERSION.SDK_INT >= 23) {
            App app = App.mainInstance;
            try {
                boolean canDrawOverlays = canDrawOverlays(app);
                Logger.logInfo(new StringBuilder(lookupStrings[10].toString()).append(canDrawOverlays).toString());
                if (!canDrawOverlays) {
                    // Set before the request is shown so that a later call which finds the
                    // permission granted refreshes the config list.
                    permissionRequested = true;
                    AlertDialog.Builder builder = DialogHelper.createBuilder(app);
                    builder.setCustomTitle(Tools.createTitleView(2131165454))
                            .setMessage(2131165457)
                            .setNegativeButton(ResourceStrings.getString2(2131165369), null)
                            .setPositiveButton(ResourceStrings.getString2(2131165341), new StartSettingsListener(app));
                    // Shown on the main thread; the positive button opens this app's settings
                    // screen through StartSettingsListener.
                    Threads.runOnMain(new ShowBuilderTask(builder));
                } else if (permissionRequested) {
                    // Cleared so the refresh happens once per request.
                    permissionRequested = false;
                    ConfigListAdapter.refresh();
                }
            } catch (Throwable e) {
                Logger.logError(e);
            }
        }
    }
}
