/*
 * Static helpers that create and start or stop MainService. startService does nothing if an
 * instance already exists. Otherwise it picks a context in this order: the instrumentation's
 * context once it has started, then ContextHolder.context, then MainService.context, and it logs
 * an error if none is set. startServiceIn builds MainService around a NewTaskContextWrapper and
 * posts a StartServiceTask to the main thread, while stopService posts a StopServiceTask.
 */
package android.ext;

import android.content.Context;

import java.lang.reflect.Array;

public class ServiceLauncher {
    private static String[] strings = {luaj.a.w.k("ScKit-700badfe08fcf412ac7866ba4024a8dcc3367b53e3d7307d61a8d014a782ab18"), luaj.a.w.k("ScKit-700badfe08fcf412ac7866ba4024a8dcf73292ba9895cb28f3874562e613b23a"), luaj.a.w.k("ScKit-700badfe08fcf412ac7866ba4024a8dcf36cb13402e422c98d1f1b53debb5ba0"), luaj.a.w.k("ScKit-23df927e8b266f07aad7977e1d6dc5c747e4252191a4a86289e4e45d193ab2f1"), luaj.a.w.k("ScKit-572eecb32455821548955008022e6fd72ca3278aacc336d6532965063c5eb81c")};

    public static void startService() {
        Logger.logInfo(Array.get(strings, 0).toString());
        if (MainService.instance != null) {
            Logger.logInfo(Array.get(strings, 1).toString());
        } else {
            Context context;
            if (ScriptInstrumentation.isStarted()) {
                context = ScriptInstrumentation.instance.resolveContext(false);
            } else if (ContextHolder.context != null) {
                context = ContextHolder.context;
            } else {
                context = MainService.context;
            }

            if (context != null) startServiceIn(context);
            else Logger.logDebugError(Array.get(strings, 2).toString());
        }
    }

    public static void startServiceIn(Context context) {
        // Unlike startService, this path does not stop when an instance exists. It only logs, then
        // still constructs a new MainService.
        if (MainService.instance != null) Logger.logInfo(Array.get(strings, 3).toString());
        new MainService(NewTaskContextWrapper.wrap(context));
        Threads.runOnMain(new StartServiceTask());
    }

    public static void stopService() {
        Logger.logInfo(Array.get(strings, 4).toString());
        Threads.runOnMain(new StopServiceTask());
    }
}
