/*
 * Runnable that runs the overlay tap probe; ToolsMenu runs it on a daemon thread.
 */
package android.ext;

class ShowOverlayTask implements Runnable {
    private static String[] lookupStrings;

    final ToolsMenu toolsMenu;

    ShowOverlayTask(ToolsMenu toolsmenu) {
        toolsMenu = toolsmenu;
    }

    @Override
    public void run() {
        toolsMenu.probeOverlay();
    }
}
