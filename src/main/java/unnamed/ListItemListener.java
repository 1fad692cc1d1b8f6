/*
 * Callbacks for a ListItemModel being added, changed, moved or removed, with one method per kind
 * of change.
 */
package unnamed;

public interface ListItemListener {
    void onItemAdded(ListItemModel listItemModel);
    void onItemChanged(ListItemModel listItemModel);
    void onItemMoved(ListItemModel listItemModel);
    void onItemRemoved(ListItemModel listItemModel);
}
