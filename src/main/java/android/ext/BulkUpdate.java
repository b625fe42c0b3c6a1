package android.ext;

/**
 * A kind of the program's Lua functions: its first argument, the values to change, is traced with keyNames 0 to 2.
 */
abstract class BulkUpdate extends HtmlPrintFunction {
}
