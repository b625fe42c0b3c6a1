/*
 * Plain holder pairing a weak reference with a flag and a scale, all three set by the constructor.
 */
package android.ext;

import java.lang.ref.WeakReference;

class ViewRef
{
	private static String[] decodedStrings;
	
	WeakReference ref;
	boolean flag=false;
	float scale=0F;

	public ViewRef(WeakReference ref,boolean flag,float scale)
	{
		this.ref=ref;
		this.flag=flag;
		this.scale=scale;
	}
}
