package android.ext;

import java.io.Writer;

import org.luaj.vm2.Globals;

/**
 * Pairs the trace writer with the script's globals; traceMillis sums the milliseconds spent writing
 * the trace.
 */
final class RenderState {
	final Writer out;
	final Globals globals;
	int traceMillis;

	RenderState(Writer writer, Globals g) {
		this.out = writer;
		this.globals = g;
	}
}
