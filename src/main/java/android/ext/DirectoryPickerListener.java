package android.ext;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import java.lang.reflect.Array;

/**
 * Lets a button fill an EditText from a fixed list of paths. The button click opens the list of
 * choices, and picking one writes the value at the same index.
 */
public class DirectoryPickerListener implements DialogInterface.OnClickListener, View.OnClickListener {
    private final String[] choices;
    private final String[] values;

    /**
     * choices and values must be the same length, because a choice's index selects its value. A
     * mismatch throws at once, with both lengths in the message.
     */
    public DirectoryPickerListener(String[] choices, String[] values) {
        this.choices = choices;
        this.values = values;
        if (this.choices.length != this.values.length) {
            throw new IllegalArgumentException(Array.get(strings, 0).toString() + choices.length + Array.get(strings, 1).toString() + values.length);
        }
    }

    /**
     * Set on each button click to the EditText held in that button's tag, then used by the later
     * pick. If one listener serves several buttons, the last click wins.
     */
    private android.widget.EditText editText;

    @Override
    public void onClick(View v) {
        if (v == null) {
            Logger.logDebugError(Array.get(strings, 8).toString(), new NullPointerException());
        } else {
            Object objectTag = v.getTag();
            if (!(objectTag instanceof android.widget.EditText)) {
                Logger.logDebugError(Array.get(strings, 9).toString() + objectTag, new IllegalArgumentException());
            } else {
                editText = (android.widget.EditText) objectTag;
                // This object is also the item listener, so the picked index arrives in
                // onClick(DialogInterface, int).
                DialogHelper.showBuilder(DialogHelper.createDefaultBuilder()
                    .setCustomTitle(Tools.createTitleView(R.string.root_dir))
                    .setItems(choices, this)
                    .setNegativeButton(ResourceStrings.getString(R.string.cancel_label), null));
            }
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which < 0 || which >= values.length) {
            Logger.logDebugError(Array.get(strings, 5).toString() + which + Array.get(strings, 6).toString() + values.length, new IndexOutOfBoundsException());
        } else if (editText == null) {
            Logger.logDebugError(Array.get(strings, 7).toString(), new NullPointerException());
        } else {
            editText.setText(values[which]);
        }
    }

    /**
     * Wires browseButton to offer the app's internal and external files directories. editText is
     * stored in the button tag for onClick(View) to read.
     */
    public static void setup(Button browseButton, android.widget.EditText editText) {
        // Starts from the fallback label in strings[2], which is replaced only when the path
        // lookup succeeds.
        String internalNonePathLabel = Array.get(strings, 2).toString();
        try {
            internalNonePathLabel = Tools.getContext().getFilesDir().getAbsolutePath();
        } catch (Throwable ex) {
            Logger.logDebugError(Array.get(strings, 3).toString(), ex);
        }
        String primaryNonePathLabel = Array.get(strings, 2).toString();
        try {
            // getExternalFilesDir returns null when shared storage is unavailable. The resulting
            // exception is caught, and the fallback label stays.
            primaryNonePathLabel = Tools.getContext().getExternalFilesDir(null).getAbsolutePath();
        } catch (Throwable ex) {
            Logger.logDebugError(Array.get(strings, 4).toString(), ex);
        }

        // Labels and paths are in matching order, internal first and external second, as the index
        // pairing requires.
        browseButton.setOnClickListener(new DirectoryPickerListener(
                new String[] {ResourceStrings.getString(R.string.internal), ResourceStrings.getString(R.string.external)},
                new String[] {internalNonePathLabel, primaryNonePathLabel} 
        ));
        // onClick(View) reads this tag, so a button without an EditText tag opens nothing.
        browseButton.setTag(editText);
    }

    private static final String[] strings = {luaj.a.w.k((new String[]{"ScKit-cc9a77db76c30f3295229762780ba7103f8273409ba8d28bf8e047be94e0d953b6d315da21f659091464fd940f906476", "ScKit-f9f1d99aef5a23e5438bc21739870fc8", "ScKit-f7858cdf587eaab4bf349af4ba52b473", "ScKit-7ce618648140016a9e10626334e898eb4cd91eb7ba558ea48040d4031ebffaad", "ScKit-1c64ec142ac2ca215835ac7b39de31ff8e025f436e340a559c01376459f14929", "ScKit-89e015430d714ff42e2457d9b034688d", "ScKit-98cf575ccb463d0c80ed52ab8227ec61", "ScKit-81c21e9c6a7794401cf1e72018026d23", "ScKit-c57df61c02cb2acc34d29f4cfeb4a0d6", "ScKit-21a6bbcb2b5acc18978adb31541c53ce"})[0]), luaj.a.w.k((new String[]{"ScKit-cc9a77db76c30f3295229762780ba7103f8273409ba8d28bf8e047be94e0d953b6d315da21f659091464fd940f906476", "ScKit-f9f1d99aef5a23e5438bc21739870fc8", "ScKit-f7858cdf587eaab4bf349af4ba52b473", "ScKit-7ce618648140016a9e10626334e898eb4cd91eb7ba558ea48040d4031ebffaad", "ScKit-1c64ec142ac2ca215835ac7b39de31ff8e025f436e340a559c01376459f14929", "ScKit-89e015430d714ff42e2457d9b034688d", "ScKit-98cf575ccb463d0c80ed52ab8227ec61", "ScKit-81c21e9c6a7794401cf1e72018026d23", "ScKit-c57df61c02cb2acc34d29f4cfeb4a0d6", "ScKit-21a6bbcb2b5acc18978adb31541c53ce"})[1]), luaj.a.w.k((new String[]{"ScKit-cc9a77db76c30f3295229762780ba7103f8273409ba8d28bf8e047be94e0d953b6d315da21f659091464fd940f906476", "ScKit-f9f1d99aef5a23e5438bc21739870fc8", "ScKit-f7858cdf587eaab4bf349af4ba52b473", "ScKit-7ce618648140016a9e10626334e898eb4cd91eb7ba558ea48040d4031ebffaad", "ScKit-1c64ec142ac2ca215835ac7b39de31ff8e025f436e340a559c01376459f14929", "ScKit-89e015430d714ff42e2457d9b034688d", "ScKit-98cf575ccb463d0c80ed52ab8227ec61", "ScKit-81c21e9c6a7794401cf1e72018026d23", "ScKit-c57df61c02cb2acc34d29f4cfeb4a0d6", "ScKit-21a6bbcb2b5acc18978adb31541c53ce"})[2]), luaj.a.w.k((new String[]{"ScKit-cc9a77db76c30f3295229762780ba7103f8273409ba8d28bf8e047be94e0d953b6d315da21f659091464fd940f906476", "ScKit-f9f1d99aef5a23e5438bc21739870fc8", "ScKit-f7858cdf587eaab4bf349af4ba52b473", "ScKit-7ce618648140016a9e10626334e898eb4cd91eb7ba558ea48040d4031ebffaad", "ScKit-1c64ec142ac2ca215835ac7b39de31ff8e025f436e340a559c01376459f14929", "ScKit-89e015430d714ff42e2457d9b034688d", "ScKit-98cf575ccb463d0c80ed52ab8227ec61", "ScKit-81c21e9c6a7794401cf1e72018026d23", "ScKit-c57df61c02cb2acc34d29f4cfeb4a0d6", "ScKit-21a6bbcb2b5acc18978adb31541c53ce"})[3]), luaj.a.w.k((new String[]{"ScKit-cc9a77db76c30f3295229762780ba7103f8273409ba8d28bf8e047be94e0d953b6d315da21f659091464fd940f906476", "ScKit-f9f1d99aef5a23e5438bc21739870fc8", "ScKit-f7858cdf587eaab4bf349af4ba52b473", "ScKit-7ce618648140016a9e10626334e898eb4cd91eb7ba558ea48040d4031ebffaad", "ScKit-1c64ec142ac2ca215835ac7b39de31ff8e025f436e340a559c01376459f14929", "ScKit-89e015430d714ff42e2457d9b034688d", "ScKit-98cf575ccb463d0c80ed52ab8227ec61", "ScKit-81c21e9c6a7794401cf1e72018026d23", "ScKit-c57df61c02cb2acc34d29f4cfeb4a0d6", "ScKit-21a6bbcb2b5acc18978adb31541c53ce"})[4]), luaj.a.w.k((new String[]{"ScKit-cc9a77db76c30f3295229762780ba7103f8273409ba8d28bf8e047be94e0d953b6d315da21f659091464fd940f906476", "ScKit-f9f1d99aef5a23e5438bc21739870fc8", "ScKit-f7858cdf587eaab4bf349af4ba52b473", "ScKit-7ce618648140016a9e10626334e898eb4cd91eb7ba558ea48040d4031ebffaad", "ScKit-1c64ec142ac2ca215835ac7b39de31ff8e025f436e340a559c01376459f14929", "ScKit-89e015430d714ff42e2457d9b034688d", "ScKit-98cf575ccb463d0c80ed52ab8227ec61", "ScKit-81c21e9c6a7794401cf1e72018026d23", "ScKit-c57df61c02cb2acc34d29f4cfeb4a0d6", "ScKit-21a6bbcb2b5acc18978adb31541c53ce"})[5]), luaj.a.w.k((new String[]{"ScKit-cc9a77db76c30f3295229762780ba7103f8273409ba8d28bf8e047be94e0d953b6d315da21f659091464fd940f906476", "ScKit-f9f1d99aef5a23e5438bc21739870fc8", "ScKit-f7858cdf587eaab4bf349af4ba52b473", "ScKit-7ce618648140016a9e10626334e898eb4cd91eb7ba558ea48040d4031ebffaad", "ScKit-1c64ec142ac2ca215835ac7b39de31ff8e025f436e340a559c01376459f14929", "ScKit-89e015430d714ff42e2457d9b034688d", "ScKit-98cf575ccb463d0c80ed52ab8227ec61", "ScKit-81c21e9c6a7794401cf1e72018026d23", "ScKit-c57df61c02cb2acc34d29f4cfeb4a0d6", "ScKit-21a6bbcb2b5acc18978adb31541c53ce"})[6]), luaj.a.w.k((new String[]{"ScKit-cc9a77db76c30f3295229762780ba7103f8273409ba8d28bf8e047be94e0d953b6d315da21f659091464fd940f906476", "ScKit-f9f1d99aef5a23e5438bc21739870fc8", "ScKit-f7858cdf587eaab4bf349af4ba52b473", "ScKit-7ce618648140016a9e10626334e898eb4cd91eb7ba558ea48040d4031ebffaad", "ScKit-1c64ec142ac2ca215835ac7b39de31ff8e025f436e340a559c01376459f14929", "ScKit-89e015430d714ff42e2457d9b034688d", "ScKit-98cf575ccb463d0c80ed52ab8227ec61", "ScKit-81c21e9c6a7794401cf1e72018026d23", "ScKit-c57df61c02cb2acc34d29f4cfeb4a0d6", "ScKit-21a6bbcb2b5acc18978adb31541c53ce"})[7]), luaj.a.w.k((new String[]{"ScKit-cc9a77db76c30f3295229762780ba7103f8273409ba8d28bf8e047be94e0d953b6d315da21f659091464fd940f906476", "ScKit-f9f1d99aef5a23e5438bc21739870fc8", "ScKit-f7858cdf587eaab4bf349af4ba52b473", "ScKit-7ce618648140016a9e10626334e898eb4cd91eb7ba558ea48040d4031ebffaad", "ScKit-1c64ec142ac2ca215835ac7b39de31ff8e025f436e340a559c01376459f14929", "ScKit-89e015430d714ff42e2457d9b034688d", "ScKit-98cf575ccb463d0c80ed52ab8227ec61", "ScKit-81c21e9c6a7794401cf1e72018026d23", "ScKit-c57df61c02cb2acc34d29f4cfeb4a0d6", "ScKit-21a6bbcb2b5acc18978adb31541c53ce"})[8]), luaj.a.w.k((new String[]{"ScKit-cc9a77db76c30f3295229762780ba7103f8273409ba8d28bf8e047be94e0d953b6d315da21f659091464fd940f906476", "ScKit-f9f1d99aef5a23e5438bc21739870fc8", "ScKit-f7858cdf587eaab4bf349af4ba52b473", "ScKit-7ce618648140016a9e10626334e898eb4cd91eb7ba558ea48040d4031ebffaad", "ScKit-1c64ec142ac2ca215835ac7b39de31ff8e025f436e340a559c01376459f14929", "ScKit-89e015430d714ff42e2457d9b034688d", "ScKit-98cf575ccb463d0c80ed52ab8227ec61", "ScKit-81c21e9c6a7794401cf1e72018026d23", "ScKit-c57df61c02cb2acc34d29f4cfeb4a0d6", "ScKit-21a6bbcb2b5acc18978adb31541c53ce"})[9])};
}
