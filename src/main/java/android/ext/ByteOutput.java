/*
 * Collects byte-mode export output: buffer has 800 bytes, length counts the bytes filled, and
 * position is the address of the last byte written.
 */
package android.ext;

class ByteOutput {
	byte[] buffer;
	int length;
	long position;
	ByteOutput() {
		
	this.buffer=new byte[800];
	this.length=0;
	this.position=0;}
}
