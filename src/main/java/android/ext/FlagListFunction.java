package android.ext;

/**
 * A kind of the program's Lua functions: its first argument, a list of values, is traced with keyNames 0 and 2.
 */
abstract class FlagListFunction extends HtmlPrintFunction {
}
