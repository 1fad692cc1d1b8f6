package unnamed;

/**
 * Told when a (sub)menu opens or closes.
 */
public interface MenuItemListener {
    /**
     * Returns true when the opening was handled.
     */
    boolean onMenuOpened(ContextMenuBuilder menu);

    void onPanelClosed(ContextMenuBuilder menu, boolean allMenusAreClosing);
}
