package android.ext;

/**
 * A kind of the program's Lua functions: a true result is traced with the result count.
 */
abstract class StartDownload extends HtmlPrintFunction {
}
