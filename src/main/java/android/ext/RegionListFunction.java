package android.ext;

/**
 * A kind of the program's Lua functions: its first argument, a list of regions, is traced with keyName 0.
 */
abstract class RegionListFunction extends HtmlPrintFunction {
}
