/*
 * Forwards edits in the search field to Searcher.onTextUpdated. Both onTextChanged and
 * afterTextChanged call it, so one edit triggers two updates; beforeTextChanged does nothing.
 */
package android.ext;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher
{
	private static String[] decodedStrings;
	
	final Searcher searcher;

	SearchTextWatcher(Searcher searcher)
	{
		this.searcher=searcher;
	}

	@Override
	public void onTextChanged(CharSequence text,int start,int len,int after)
	{
		searcher.onTextUpdated();
	}

	@Override
	public void beforeTextChanged(CharSequence text,int start,int len,int after)
	{

	}

	@Override
	public void afterTextChanged(Editable p1)
	{
		searcher.onTextUpdated();
	}
}
