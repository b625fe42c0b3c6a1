/*
 * Applies a LuaFormatException's suggestion to the editor: the first occurrence of the exception's
 * detail text in the current input is replaced by its source text. Example: input "ab" with detail
 * "b" and source "c" becomes "ac". If the detail is absent, nothing changes.
 */
package android.ext;

import android.content.DialogInterface;
import android.text.Editable;
import android.widget.EditText;

class ReplaceSuggestionListener implements DialogInterface.OnClickListener
{
	private static String[] decodedStrings;
	private final EditText editText;
	private final LuaFormatException error;

	ReplaceSuggestionListener(EditText editText,LuaFormatException e)
	{
		this.editText=editText;
		this.error=e;
	}
		
	@Override
	public void onClick(DialogInterface dialog,int which)
	{
		Editable et=editText.getText();
		String expr=et.toString();
		String detail=error.detail;

		if(expr.contains(detail))
		{
			int index=expr.indexOf(detail);

			et.replace(index,index+detail.length(),error.source);
		}
	}
}
