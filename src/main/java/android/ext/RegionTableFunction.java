package android.ext;

/**
 * A kind of the program's Lua functions: its first argument, a table of regions, is traced with keyName 0.
 */
abstract class RegionTableFunction extends HtmlPrintFunction {
}
