package unnamed;

import android.view.Window;

/**
 * The host of a window's menu panels: its window, the state of each panel, and the callback that
 * hears item clicks. Subclasses open and close the panels.
 */
public abstract class MenuHost {
    public Window window;
    /** The window's menus may be shown. */
    public boolean menuVisible;
    /** A panel is being opened right now, so the window is not told a second time. */
    public boolean menuOpen;
    /** One state per panel feature id; null until a panel was prepared. */
    public ViewHolderState[] menuStates;
    /** Told when an item of the host's menu is selected. */
    public Object callback;

    /** Tells the window callback that the panel with this feature id closed. */
    public abstract void openItem(int featureId, ViewHolderState state, ContextMenuBuilder menu);

    /** Closes the panel; doCallback also tells the window callback. */
    public abstract void setItemExpanded(ViewHolderState state, boolean doCallback);
}
