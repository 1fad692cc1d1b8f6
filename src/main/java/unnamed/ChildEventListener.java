package unnamed;

/**
 * Told when a sub-menu opens (return true when handled) and when a menu closes.
 */
public interface ChildEventListener {
    boolean onEvent(ContextMenuBuilder menu);

    void onChildStateChanged(ContextMenuBuilder menu, boolean allMenusAreClosing);
}
