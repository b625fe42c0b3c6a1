/*
 * Handles picks from ItemMenuButton's menu. Index 0 opens a confirmation whose positive button,
 * ReportClickListener, clears a list. Index 1 posts DismissRunnable with this dialog one second
 * later. Index 2 runs collectValues on the selection and then processSelection, and index 3 runs
 * processSelection alone.
 */
package android.ext;

import android.content.DialogInterface;

class MenuClickListener implements DialogInterface.OnClickListener {

    private static String[] encodedStrings;
	
    final ItemMenuButton owner;

    private final int count;
    private final Object selection;

    MenuClickListener(ItemMenuButton owner, int i, Object selection2) {
        this.owner = owner;
        this.count = i;
        this.selection = selection2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Only the last two items need a non-empty selection.
        if (i > 2 && count == 0) {
            Tools.showToast(2131165500);
            return;
        }
        switch (i) {
            case 0:
                DialogHelper
                        .showBuilder(DialogHelper
                                .createDefaultBuilder()
                                .setCustomTitle(Tools.createTitleView(2131165901))
                                .setPositiveButton(
                                        ResourceStrings.getString2(2131165339),
                                        new ReportClickListener(this))
                                .setNegativeButton(
                                        ResourceStrings.getString2(2131165340), null));
                return;
            case 1:
                // 1000L is the delay in milliseconds on the main-thread handler.
                Threads.mainHandler().postDelayed(new DismissRunnable(this, dialogInterface), 1000L);
                return;
            case 2:
                owner.service.collectValues(this.selection, null);
                break;
            case 3:
                break;
            default:
                return;
        }
        // Reached only from cases 2 and 3, which break out of the switch.
        owner.service.processSelection(this.selection);
    }
}
