/*
 * Runnable that builds the overlay grid; ToolsMenu runs it on a daemon thread.
 */
package android.ext;

class OverlayGridTask implements Runnable {
    private static String[] lookupStrings;

    final ToolsMenu toolsMenu;

    OverlayGridTask(ToolsMenu toolsmenu) {
        toolsMenu = toolsmenu;
    }

    @Override
    public void run() {
        toolsMenu.createOverlayGrid();
    }
}
