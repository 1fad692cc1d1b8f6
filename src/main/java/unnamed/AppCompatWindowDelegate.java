package unnamed;

import android.view.Window;

/**
 * The window side of a compat activity's action menus: it tells the window callback when the
 * action menu closes, once per close even when closing recurses.
 */
public final class AppCompatWindowDelegate {
    public final Window window;
    public boolean closingActionMenu;

    public AppCompatWindowDelegate(Window window) {
        this.window = window;
    }

    public void closeActionMenu(ContextMenuBuilder menu) {
        if (closingActionMenu) {
            return;
        }
        closingActionMenu = true;
        try {
            Window.Callback callback = window.getCallback();
            if (callback != null) {
                // 108 is Window.FEATURE_ACTION_BAR.
                callback.onPanelClosed(108, menu);
            }
        } finally {
            closingActionMenu = false;
        }
    }
}
