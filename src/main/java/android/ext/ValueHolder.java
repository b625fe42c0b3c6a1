/*
 * Holds a number as long, double and float fields, all zero after construction.
 */
package android.ext;

public class ValueHolder {
	long  longValue;
	double  doubleValue;
	float  floatValue;


	public ValueHolder() {
	
	this.floatValue=0;
	this.doubleValue=0;
	this.longValue=0;
	
	}
	
}
