package unnamed;

import java.util.Comparator;

/**
 * Orders chat rows by their sort time, oldest first. mode tells the two sorts of
 * ChatMessageAdapter.mergeMessages apart; both use the same order.
 */
public final class ItemComparator implements Comparator {
    public final int mode;

    public ItemComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((ChatRowItem) a).getSortTime(), ((ChatRowItem) b).getSortTime());
    }
}
