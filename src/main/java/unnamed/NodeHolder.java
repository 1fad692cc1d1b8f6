package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Holds the current node of a lock-free queue; it is replaced atomically.
 */
public class NodeHolder {
    public static final AtomicReferenceFieldUpdater<NodeHolder, QueueNode> UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(NodeHolder.class, QueueNode.class, "node");
    public volatile QueueNode node;
}
