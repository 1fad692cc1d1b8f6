package unnamed;

import java.util.List;

/**
 * Compares an old and a new list for a diff. Positions are looked up in the lists and the items
 * compared; two null items count as the same item, one null item as different.
 */
public abstract class ListDiffCallback {
    public final Object oldList;
    public final Object newList;

    public ListDiffCallback(List oldList, List newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    /** Whether the two items stand for the same entry. */
    public abstract boolean areItemsTheSame(Object oldItem, Object newItem);

    /** Whether the same entry still shows the same content. */
    public abstract boolean areContentsTheSame(Object oldItem, Object newItem);

    public final boolean areItemsTheSame(int oldPosition, int newPosition) {
        Object oldItem = ((List) this.oldList).get(oldPosition);
        Object newItem = ((List) this.newList).get(newPosition);
        if (oldItem == null || newItem == null) {
            return oldItem == newItem;
        }
        return areItemsTheSame(oldItem, newItem);
    }

    public final boolean areItemsEqual(int oldPosition, int newPosition) {
        return areItemsTheSame(oldPosition, newPosition);
    }
}
