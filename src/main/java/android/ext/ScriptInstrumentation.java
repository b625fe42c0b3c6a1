/*
 * Instrumentation entry point that boots the app's runtime and then launches its main activity.
 * Static initialization runs Init.init and installs the crash handler. onCreate restores App
 * state, registers both contexts with Tools, fills MainService.context if it is empty, records
 * this instance and the started flag, then calls start. start leads to onStart on a new thread,
 * which opens the class named by App.getMainClassName. ServiceLauncher reads instance and
 * isStarted to pick a context, and onDestroy stops the service.
 */
package android.ext;

import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;

import java.lang.reflect.Array;

public class ScriptInstrumentation extends Instrumentation {
    public static volatile ScriptInstrumentation instance;
    private static String[] strings = {luaj.a.w.k("ScKit-fe761ae0364578073784e3ce410b31891b026b3771064118c90fd514d2cb81ba"), luaj.a.w.k("ScKit-fe761ae0364578073784e3ce410b318952e11dcf22efba350536fa74018ce305"), luaj.a.w.k("ScKit-fe761ae0364578073784e3ce410b3189d7e84b050b34df800a4055814123012c"), luaj.a.w.k("ScKit-fe761ae0364578073784e3ce410b31892a67cbd76f65f55131f913e8d839b0b4"), luaj.a.w.k("ScKit-fe761ae0364578073784e3ce410b3189aabe487198d30485c95bbabb68d50fae")};
    public static volatile boolean started = false;

    static {
        Logger.logInfo(Array.get(strings, 0).toString());
        Init.init();
        CrashHandler.installForCurrentThread();
    }

    public ScriptInstrumentation() {
        instance = this;
        Logger.logInfo(Array.get(strings, 1).toString());
        CrashHandler.installForCurrentThread();
    }

    public static boolean isStarted() {
        return started;
    }

    public static void finishActivity() {
        ScriptInstrumentation instance = ScriptInstrumentation.instance;
        // The volatile field is read once into a local, so the null check and the finish call use
        // the same object. This does nothing before any instance has been constructed.
        if (instance != null) instance.finish(0, new Bundle());
    }

    @Override
    public void onCreate(Bundle arg) {
        super.onCreate(arg);
        App.restoreState(arg);
        Tools.ensureContext(getTargetContext());
        Tools.ensureContext(getContext());
        // MainService.context is filled only when nothing has set it earlier, using the
        // non-lasting order, where this instrumentation's own context comes first.
        if (MainService.context == null) {
            MainService.context = ServiceContext.from(resolveContext(false));
        }
        Logger.logInfo(new StringBuilder().append(Array.get(strings, 2).toString()).append(arg).toString());
        CrashHandler.installForCurrentThread();
        instance = this;
        started = true;
        start();
    }

    public Context resolveContext(boolean prioritizeLasting) {
        Context target = getTargetContext(), base = getContext();
        // With prioritizeLasting false, the instrumentation's own context is tried first and the
        // target app's context is the fallback. With true the order is reversed. Whichever
        // non-null context is chosen gets wrapped by NewTaskContextWrapper.
        if (!prioritizeLasting) {
            Context tmp = target;
            target = base;
            base = tmp;
        }
        return NewTaskContextWrapper.wrap(target != null ? target : base);
    }

    @Override
    public void onStart() {
        super.onStart();
        String className = App.getMainClassName();
        Logger.logInfo(new StringBuilder().append(Array.get(strings, 4).toString()).append(className).toString());
        // The target-first order is used, so the package name and the launch come from the target
        // app's context.
        Context context = resolveContext(true);
        String packageName = context.getPackageName();
        Tools.setComponentState(100, new ComponentName(packageName, className), 0x1);
        context.startActivity(Tools.buildLaunchIntent(context, packageName, className));
    }

    @Override
    public boolean onException(Object arg0, Throwable arg1) {
        Logger.logDebugError(new StringBuilder().append(Array.get(strings, 3).toString()).append(arg0).toString(), arg1);
        // The exception is only logged here, and whether it counts as handled is left to the base
        // class's answer.
        return super.onException(arg0, arg1);
    }

    @Override
    public void onDestroy() {
        ServiceLauncher.stopService();
        super.onDestroy();
    }
}
