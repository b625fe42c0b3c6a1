/*
 * Tracks whether the owner is being touched: down sets touching, and up or cancel clears it.
 * Returning true for down is what lets the view receive the matching up event. Every other action
 * returns false and passes through.
 */
package android.ext;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class ShowAppTouchListener implements View.OnTouchListener
{
	private static String[] decodedStrings;
	
	final ShowApp owner;

	ShowAppTouchListener(ShowApp owner)
	{
		this.owner=owner;
	}
	
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View view,MotionEvent event)
	{
		boolean res=true;
		switch(event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				owner.setTouching(true);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				owner.setTouching(false);
				break;
			default:
				res=false;
		}
		return res;
	}

}
