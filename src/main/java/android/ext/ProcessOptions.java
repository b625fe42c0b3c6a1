/*
 * Holds one set of search tuning values; every field is final and set only by the constructor, so
 * an instance never changes after it is built.
 */
package android.ext;

/**
 * The search tuning that SpeedConfig keeps and sends to the memory helper; flags marks the fields
 * that are set.
 */
class ProcessOptions {
	final int flags;
	final long tpevalTimeout;
	final long mexpTimeout;
	final long maxTpevalMult;
	final int maxTpevalExp;
	final long maxMexpMult;
	final int maxMexpExp;
	final int addwaveThreshold;
	final int addwaveSpeedType;
	/**
	 * NativeHelperManager.setOptions sends a speed of this name as its raw IEEE 754 bits, through
	 * Double.doubleToRawLongBits.
	 */
	final double addwaveSpeed;
	final int threadBunchLimit;

	/**
	 * Neighbouring parameters share a type (long, int), so swapped arguments still compile.
	 */
	ProcessOptions(int flags, long tpevalTimeout, long mexpTimeout, long maxTpevalMult, int maxTpevalExp,
			long maxMexpMult, int maxMexpExp, int addwaveThreshold, int addwaveSpeedType, double addwaveSpeed,
			int threadBunchLimit) {
		this.flags = flags;
		this.tpevalTimeout = tpevalTimeout;
		this.mexpTimeout = mexpTimeout;
		this.maxTpevalMult = maxTpevalMult;
		this.maxTpevalExp = maxTpevalExp;
		this.maxMexpMult = maxMexpMult;
		this.maxMexpExp = maxMexpExp;
		this.addwaveThreshold = addwaveThreshold;
		this.addwaveSpeedType = addwaveSpeedType;
		this.addwaveSpeed = addwaveSpeed;
		this.threadBunchLimit = threadBunchLimit;
	}
}
