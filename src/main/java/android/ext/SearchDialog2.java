/*
 * Search dialog whose pick runs a range search with the values read from its searcher and logs the
 * parameters. On dismiss it keeps the last inputs in static fields and in MainService.searchBounds
 * so a later dialog can reuse them. searchAndLog evaluates the expression, calls executeSearch
 * with action 0 and writes the log. executeSearch narrows the requested value types, resets or
 * clears the service state as needed and starts the daemon's searchRange.
 */
package android.ext;

import android.content.DialogInterface;
import android.view.View;

/**
 * Search dialog.
 */
public class SearchDialog2 extends ExpressionInputDialog implements android.view.View.OnClickListener {

    private static String[] encodedStrings;
    // the inputs of the last dialog
    static String searchName;
    /**
     * These fields are static, so the values outlive the dialog instance; onDismiss sets all
     * three.
     */
    static String searchPath;
    static int searchMode;

    static {
        String[] ss = {"ScKit-a34d24f4a6d5fe12363be04c9a8597d9e924cb5db32a6bc79bd9ecfb7c4088c2",
                "ScKit-f27c99dd88053c5cf83fdf937fb81b53f7d1c10ae6cdedbcc423bbcc9adc2b18",
                "ScKit-7cf0ed0635c7c2c147cf67a4ef0ea01f", "ScKit-0e162b905013a2495b5d41cdeca87966",
                "ScKit-d386e9ba8cb802d8ab46eaea1932991ef7d1c10ae6cdedbcc423bbcc9adc2b18"};
        String[] decoded = new String[5];
        decoded[3] = luaj.a.w.k(ss[3]);
        decoded[4] = luaj.a.w.k(ss[4]);
        decoded[2] = luaj.a.w.k(ss[2]);
        decoded[1] = luaj.a.w.k(ss[1]);
        decoded[0] = luaj.a.w.k(ss[0]);
        encodedStrings = decoded;
    }

    /**
     * Runs a search for the evaluated expression and writes its parameters to the log.
     *
     * @return true if no value type was left to search for.
     */
    public static boolean searchAndLog(String str, long i1, int i2, int i3, long i4, long i5, boolean z, long l1) {
        str = evaluate(str);
        // Argument roles shift at this call: i1 is the value passed on to Searcher.parse, i2
        // becomes the type flags, and i3 supplies the flags ORed into them.
        boolean b = executeSearch((byte) 0, str, i1, i2, i3, i4, i5, z, l1);
        LogStream h = MainService.instance.logWriter;
        if (h != null) {
            if (z) {
                h.write(encodedStrings[0].toString());
            }
            // resultCount is read after executeSearch, so this branch sees the state the search
            // call left behind.
            if (z || MainService.instance.resultCount == 0) {
                h.write(encodedStrings[1].toString());
            } else {
                h.write(encodedStrings[4].toString());
            }
            // Fields follow in call order, separated by piece 2: the expression, i1, the labelled
            // type flags, the labelled i3 flags, both addresses and the limit; piece 3 then closes
            // the entry.
            HtmlWriter.writeEncoded(h, str);
            h.write(encodedStrings[2].toString());
            HtmlWriter.writeNumber(h, i1);
            h.write(encodedStrings[2].toString());
            HtmlWriter.writeFlagged(h, h.context.typeLabels, i2);
            h.write(encodedStrings[2].toString());
            HtmlWriter.writeFlagged(h, h.context.signLabels, i3);
            h.write(encodedStrings[2].toString());
            HtmlWriter.writeNumber(h, i4);
            h.write(encodedStrings[2].toString());
            HtmlWriter.writeNumber(h, i5);
            h.write(encodedStrings[2].toString());
            h.write(Long.toString(l1));
            h.write(encodedStrings[3].toString());
        }
        return b;
    }

    /**
     * Execute search.
     *
     * @return true if no value type was left to search for; the results are discarded then.
     */
    public static boolean executeSearch(byte action, String str, long l1, int i1, int i2, long i3, long i4, boolean z, long l2) {
        boolean aborted = false;
        // Only the low 7 bits count as value types. When results exist and z is false, they are
        // narrowed to the types already present in the results. For example, 10 requested with 6
        // present leaves 2, while 10 requested with 1 present leaves 0, which resets the search
        // and reports it as aborted.
        int i5 = i1 & 127;
        MainService service = MainService.instance;
        if (!(service.resultCount == 0 || z)) {
            i5 &= MainService.getResultTypes() & 127;
        }
        if (i5 == 0) {
            service.resetSearch(action);
            aborted = true;
        } else {
            // a[0] and a[1] from the parsed expression become the first two range values for
            // searchRange; i6 adds the i2 bits to the types only for the daemon, while
            // onSearchStarted gets the bare types.
            long[] a = Searcher.parse(str, l1);
            int i6 = i5 | i2;
            if (!service.isReady()) {
                throw new NumberFormatException(ResourceStrings.getString2(2131165730));
            }
            // With z set and results present, the old results are reset first, so z starts a fresh
            // search rather than narrowing the existing one.
            if (!(service.resultCount == 0 || !z)) {
                service.resetSearch(action);
            }
            if (service.resultCount == 0) {
                service.resultsLoaded = false;
                service.daemonManager.clearResults(action);
            }
            service.prepareSearch(action);
            service.searchStopped = false;
            service.daemonManager.searchRange(action, a[0], a[1], 0, i6, i3, i4, l2);
            MainService.onSearchStarted(i5, action);
        }
        return aborted;
    }


    /**
     * Constructor.
     */
    public SearchDialog2() {
        super(2131165694, 2130837557);
    }

    @Override
    public void onPick(DialogInterface dialog, int which) {
        // this.which == -3 matches DialogInterface.BUTTON_NEUTRAL and becomes z; the callback's
        // own which argument is passed on as the type flags.
        searchAndLog(
                searcher.getExpression(),
                searcher.getParseFlags(),
                which,
                searcher.getMode(),
                searcher.getAddress(0),
                searcher.getAddress(1),
                this.which == -3,
                searcher.getLimit()
        );
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // These are saved on every dismiss, whether or not a search ran.
        searchName = searcher.getExpression();
        searchPath = searcher.getPath();
        MainService.searchBounds = searcher.getBounds();
        searchMode = searcher.getMode();
        super.onDismiss(dialog);
    }
    
}
