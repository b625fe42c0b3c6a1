package android.ext;

import java.io.Writer;

import org.luaj.vm2.Globals;

/**
 * Pairs the trace writer with the globals whose d_3 sums the milliseconds spent writing the trace.
 */
final class RenderState {
	final Writer out;
	final Globals globals;

	RenderState(Writer writer, Globals g) {
		this.out = writer;
		this.globals = g;
	}
}
