package android.ext;

/**
 * A kind of the program's Lua functions: its result is traced after the call.
 */
abstract class ResultDialogFunction extends HtmlPrintFunction {
}
