package android.ext;

/**
 * A kind of the program's Lua functions: its first argument, a table of values, is traced with keyNames 0 and 2.
 */
abstract class FlagTableFunction extends HtmlPrintFunction {
}
