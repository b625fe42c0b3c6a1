package android.ext;

/**
 * A kind of the program's Lua functions: its calls leave no trace.
 */
abstract class DumpFunction extends HtmlPrintFunction {
}
