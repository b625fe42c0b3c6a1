package android.ext;

import android.content.DialogInterface;
import android.view.View;

/**
 * Shows the owner's title and help text in one message, separated by a newline. Both are read at
 * click time.
 */
class HelpClickListener implements android.view.View.OnClickListener {
	private static String[] als;

	public void onClick(View view) {
        DialogHelper.showBuilder(DialogHelper.createDefaultBuilder().setMessage((new StringBuilder(String.valueOf(ResourceStrings.getString2(owner.titleRes)))).append('\n').append(ResourceStrings.getString2(owner.helpRes)).toString()).setNegativeButton(ResourceStrings.getString2(2131165341), ((DialogInterface.OnClickListener) (null))));
    }

    HelpClickListener(NumberInputOption numberinputoption) {
        super();
        owner = numberinputoption;
    }

    final NumberInputOption owner;
}
