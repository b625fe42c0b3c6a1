package android.ext;

/**
 * A kind of the program's Lua functions: its first argument is traced with keyNames 0 and 2.
 */
abstract class BatchQueryFunction extends HtmlPrintFunction {
}
