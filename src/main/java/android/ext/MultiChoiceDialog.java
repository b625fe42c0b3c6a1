/*
 * Lua-callable function that shows a multi-choice list built from a table and blocks the calling
 * script thread until the user closes it. execute turns the table's values into item labels and
 * the optional filter table into initial ticks. It then posts a MultiChoiceDialogTask to the main
 * thread and waits on this object, which onDismiss notifies. The click callbacks fill the shared
 * checked array and the confirmed flag. After waking, execute reads these to return a table
 * mapping each ticked key to true, or nil if the positive button was not pressed.
 */
package android.ext;

import android.content.DialogInterface;
import android.os.Build;

import java.lang.reflect.Array;
import java.util.ArrayList;

import org.luaj.vm2.LuaTable;
import org.luaj.vm2.LuaValue;

final class MultiChoiceDialog extends HtmlPrintFunction implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener, DialogInterface.OnMultiChoiceClickListener {
    private static String[] strings = {luaj.a.w.k("ScKit-bbbd2f4f007c3643b44f3ac98f75e063036b9dfd87bc5f985f6ad61f0dac8238e5afb6e3f1803f5ca7eb3dd9a66edd48e624c28e4407a1f1acd8a7d7185bf7e65228be006077a3b097e533e6c62b02aced993a8f15981c53c5da5f5f43831fe2")};
    private volatile boolean confirmed;
    volatile boolean[] checked;

    @Override
    protected int getArgCount() {
        return 3;
    }

    @Override
    String getSource() {
        return Array.get(strings, 0).toString();
    }

    @Override
    public org.luaj.vm2.Varargs execute(org.luaj.vm2.Varargs arg) {
        LuaTable enumerator = arg.checktable(1);
        LuaTable filter = arg.opttable(2, (LuaTable) null);

        ArrayList<LuaValue> keys = new ArrayList();
        ArrayList<CharSequence> values = new ArrayList();
        ArrayList<Boolean> checks = new ArrayList();

        org.luaj.vm2.Varargs entry;
        // The loop walks the table with next until the key is nil, and keys, values and checks
        // grow in step. For example, the third entry visited sits at index 2 in all three lists,
        // in checked and in contents.
        for (LuaValue key = LuaValue.NIL; !(key = (entry = enumerator.next(key)).arg1()).isnil(); ) {
            LuaValue value = entry.arg(2);
            values.add((CharSequence) ((Build.VERSION.SDK_INT >= 11) ? ResourceStrings.resolveText(value.tojstring()) : Tools.trim((CharSequence) ResourceStrings.resolveText(value.tojstring()), -1)));
            checks.add(filter == null ? false : Evaluator.matches(filter, key, false));
            keys.add(key);
        }

        checked = Tools.toBooleanArray(checks);
        confirmed = false;

        String message = ResourceStrings.resolveText(arg.optjstring(3, luaj.a.x.decode("")));
        if (message.length() > 0) {
            // A non-empty message gets a leading newline, so "Pick" becomes "\nPick", and an empty
            // one becomes null.
            message = new StringBuilder(message.length() + 1).append('\n').append(message).toString();
        } else {
            message = null;
        }

        CharSequence[] contents = values.toArray(new CharSequence[values.size()]);

        // Show the dialog and wait until onDismiss notifies
        synchronized (this) {
            Threads.runOnMain(new MultiChoiceDialogTask(this, message, contents));
            Evaluator.waitOn(this);
        }

        // confirmed is set only by the positive button, so closing by any other means returns nil
        // even when items are ticked.
        if (confirmed) {
            LuaTable ret = new LuaTable();
            for (int i = 0; i < keys.size(); i++) {
                if (checked[i]) ret.set(keys.get(i), LuaValue.TRUE);
            }
            return ret;
        }

        return LuaValue.NIL;
    }

    @Override
    public void onDismiss(DialogInterface arg) {
        synchronized (this) {
            this.notify();
        }

        MainService.instance.setBusy(false);
    }

    @Override
    public void onClick(DialogInterface arg, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            confirmed = true;
        }
    }

    @Override
    public void onClick(DialogInterface arg, int which, boolean state) {
        // which is the item index, and it lines up with keys because contents was built in the
        // same order.
        checked[which] = state;
    }
}
