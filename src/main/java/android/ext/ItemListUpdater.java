package android.ext;

/**
 * A kind of the program's Lua functions: its first argument, the items to change, is traced with all keyNames.
 */
abstract class ItemListUpdater extends HtmlPrintFunction {
}
