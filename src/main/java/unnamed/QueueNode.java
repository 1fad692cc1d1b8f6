package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A node of a lock-free queue; its link to the next node is set atomically.
 */
public class QueueNode {
    public static final AtomicReferenceFieldUpdater<QueueNode, QueueNode> NEXT_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(QueueNode.class, QueueNode.class, "next");
    public volatile QueueNode next;
}
