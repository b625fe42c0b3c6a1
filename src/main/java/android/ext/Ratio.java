package android.ext;

/**
 * A speed written as a fraction.
 */
class Ratio {
	long numerator;
	long denominator;
}
