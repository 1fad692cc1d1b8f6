package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A node linked to the next and the previous one; both links can be swapped atomically.
 */
public class LinkedNode {
    public static final AtomicReferenceFieldUpdater<LinkedNode, LinkedNode> FIRST_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, LinkedNode.class, "next");
    public static final AtomicReferenceFieldUpdater<LinkedNode, LinkedNode> SECOND_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, LinkedNode.class, "prev");
    public volatile LinkedNode next;
    public volatile LinkedNode prev;
    public Object value;
}
