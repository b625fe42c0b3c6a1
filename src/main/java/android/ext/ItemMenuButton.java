/*
 * Toolbar action that opens a four-item menu about the current selection. MenuClickListener
 * receives the picked index along with the selection and its count, both taken at click time. flag
 * tells the clear action which list to empty.
 */
package android.ext;

import android.view.View;

/**
 * Toolbar-Button for context menu.
 */
class ItemMenuButton extends ToolbarAction {

    private static String[] encodedStrings;

    static {
        String[] ss = {"ScKit-785a2dda7aab839fcc4434b81d46baf0", "ScKit-989390a6406d6c9530003fd1c0666f98"};
        String[] decoded = new String[2];
        decoded[1] = luaj.a.w.k(ss[1]);
        decoded[0] = luaj.a.w.k(ss[0]);
        encodedStrings = decoded;
    }
	
    final MainService service;
    final boolean flag;

    /**
     * Constructor.
     * 
     * @param service
     *            The service.
     * @param flag2
     *            whether the clear action targets the saved list instead of the results.
     */
    public ItemMenuButton(MainService service, boolean flag2) {
        super(2131165586, 2130837531);
        this.service = service;
        this.flag = flag2;
    }

    @Override
    public void onClick(View view) {
        Object selection = this.service.getSelection();
        int count = Tools.getCount(selection);
        // Suffix for the last two items: piece 0 followed by the count and ')'; for 5 selected
        // items it ends in "5)".
        String stringBuilder = new StringBuilder(encodedStrings[0].toString()).append(
                count).append(')').toString();
        // Item order must match the case numbers in MenuClickListener: 0 confirms clearing, 1
        // schedules DismissRunnable, and 2 and 3 act on the selection.
        String[] charSequenceArr = new String[] {
				ResourceStrings.getString2(2131165901),
				encodedStrings[1].toString(),
				ResourceStrings.getString2(2131165585) + stringBuilder,
				ResourceStrings.getString2(2131165586) + stringBuilder
		};
		DialogHelper
				.showBuilder(DialogHelper
						.createDefaultBuilder()
						.setItems(charSequenceArr,
								new MenuClickListener(this, count, selection))
						.setNegativeButton(
								ResourceStrings.getString2(2131165345),
								null));
    }
}
