package unnamed;

/**
 * A menu that opens child menus: its own menu, the id of the item whose child menu opened last,
 * and the listener told about child menu events.
 */
public final class ChildHost {
    public ContextMenuBuilder parentNode;
    public int lastChildId;
    public ChildEventListener childListener;
}
