/*
 * Spinner adapter for CountedLabel entries that pads each row's text and colors it per label.
 * Position 0 keeps the default color. For a later position with a label in range, the color is the
 * value NumericValue.displayWidthOf returns for that label's code. Padding is reapplied on every
 * call because rows can be reused views.
 */
package android.ext;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

class SpinnerColorAdapter extends ArrayAdapter
{
	private static String[] decodedStrings;
	
	final SystemSpinnerType spinnerType;

	SpinnerColorAdapter(SystemSpinnerType spinnerType,Context context,int resID,int textViewResourceId,CountedLabel[] objects)
	{
		super(context,resID,textViewResourceId,objects);

		this.spinnerType=spinnerType;
	}

	@Override
	public View getView(int position,View convertView,ViewGroup parent)
	{
		View view=super.getView(position,convertView,parent);

		TextView text=(TextView)view.findViewById(android.R.id.text1);
		if(text!=null)
		{
			Tools.applyPadding(text,R.dimen.paddingDefault);
			
			if(position>0)
			{
				if(position<spinnerType.labels.length&&spinnerType.labels[position]!=null)
					text.setTextColor(NumericValue.displayWidthOf(spinnerType.labels[position].code));
			}
		}
		return view;
	}
}
