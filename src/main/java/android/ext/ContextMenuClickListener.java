package android.ext;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

class ContextMenuClickListener implements DialogInterface.OnClickListener {
    
    private static String[] strings = {
            luaj.a.w.k("ScKit-a9a6b7eba089625af42c69f1e512bfd3e3b792a613bac3b418f801c355bd6ca0"),
            luaj.a.w.k("ScKit-98cf575ccb463d0c80ed52ab8227ec61"),
            luaj.a.w.k("ScKit-2b9078ed48d993af1ca04a657e5b1aac61c1ac9f6b82a50f97f9d9e05f1b0c21"),
            luaj.a.w.k("ScKit-84fc0f5c90c42e7f1307a85fcb7e8966")};
    final ItemContextMenu menu;
    private final ArrayList values;
    private final List options;
    private final NumericValue target;
    
    ContextMenuClickListener(ItemContextMenu menu, List options, ArrayList values, NumericValue target) {
        this.menu = menu;
        this.options = options;
        this.values = values;
        this.target = target;
    }
    
    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        // Out-of-range indices are logged with the list size and do nothing, and the dialog stays
        // open.
        if (arg1 >= 0 && arg1 < options.size()) {
            int i = arg1;
            // options and values are parallel lists. The chosen index selects both the action id
            // and the string it acts on.
            int menuItemId = (Integer) options.get(i);
            switch (menuItemId) {
            case 2130837520:
                new OffsetCalculator(selectedId()).calculate((String) values.get(arg1));
                break;
            case 2130837525:
                MessageDialog.show((String) values.get(arg1));
                break;
            case 2130837526:
                Tools.copyToClipboard((String) values.get(arg1), false);
                break;
            case 2130837529:
                HelpButton.showHelp((String) values.get(arg1));
                break;
            case 2130837546:
                // The description is a localized string, a fixed separator, the target's text and
                // a closing parenthesis.
                MainService.instance.runAction(selectedId(), (String) values.get(i), new StringBuilder(String.valueOf(Tools.getString(2131165774))).append(strings[3].toString()).append(target).append(')').toString());
                break;
            case 2130837568:
                new SearchDialog3().showSearch((String) values.get(i));
                break;
            case 2130837574:
                MainService.instance.fileManager.removeEntry((String) values.get(i));
                break;
            default:
                // Unknown action ids are logged in hex. The dialog is still dismissed.
                Logger.logWarn(new StringBuilder(String.valueOf(strings[2].toString())).append(Integer.toHexString((Integer) options.get(i))).toString());
                break;
            }
            // A null dialog is allowed when this is called outside a dialog.
            if (arg0 != null) {
                Tools.dismiss(arg0);
            }
        } else {
            Logger.logWarn(new StringBuilder(String.valueOf(strings[0].toString())).append(arg1).append(strings[1].toString()).append(options.size()).toString());
        }
    }
    
    /**
     * Gives the target's bits only for menu type 3 with a target present. Otherwise it gives null.
     */
    private Long selectedId() {
        return menu.type == 3 && target != null ? target.bits : null;
    }
    
}
