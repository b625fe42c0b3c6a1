package android.ext;

/**
 * A kind of the program's Lua functions: the length of the table it returns is traced.
 */
abstract class TaskFunction extends HtmlPrintFunction {
}
