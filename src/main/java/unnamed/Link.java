package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A node of a lock-free list; head and tail are changed only through the updaters.
 */
public class Link {
    public static final AtomicReferenceFieldUpdater<Link, Object> headUpdater =
            AtomicReferenceFieldUpdater.newUpdater(Link.class, Object.class, "head");
    public static final AtomicReferenceFieldUpdater<Link, Object> tailUpdater =
            AtomicReferenceFieldUpdater.newUpdater(Link.class, Object.class, "tail");

    public volatile Object head;
    public volatile Object tail;
}
