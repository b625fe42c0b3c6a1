package android.ext;

import android.widget.ListAdapter;

import java.util.List;

/**
 * Shows the language list as a single-choice dialog with checkedItem preselected. The click
 * handler indexes items, so items must follow the adapter order.
 */
class ShowChoiceDialogTask implements Runnable {
    private final ListAdapter adapter;
    private final int checkedItem;
    private final List items;
    private static String[] strings;

    ShowChoiceDialogTask(ListAdapter adapter, int checkedItem, List items) {
        this.adapter = adapter;
        this.checkedItem = checkedItem;
        this.items = items;
    }

    @Override
    public void run() {
        DialogHelper.showBuilder(DialogHelper.createBuilder(Tools.getContext())
                .setCustomTitle(Tools.createTitleView(R.string.Select_Language)).setSingleChoiceItems(adapter, checkedItem,
                        new ChoiceClickListener(this, items)));
    }
}
