package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A slot raced on by several threads; every field is changed only through its updater.
 */
public class Cell {
    public static final AtomicReferenceFieldUpdater<Cell, Object> markerUpdater =
            AtomicReferenceFieldUpdater.newUpdater(Cell.class, Object.class, "marker");
    public static final AtomicReferenceFieldUpdater<Cell, Object> headUpdater =
            AtomicReferenceFieldUpdater.newUpdater(Cell.class, Object.class, "head");
    public static final AtomicReferenceFieldUpdater<Cell, Object> symbolUpdater =
            AtomicReferenceFieldUpdater.newUpdater(Cell.class, Object.class, "symbol");
    public static final AtomicReferenceFieldUpdater<Cell, Object> throwableUpdater =
            AtomicReferenceFieldUpdater.newUpdater(Cell.class, Object.class, "throwable");
    public static final AtomicReferenceFieldUpdater<Cell, Object> nextUpdater =
            AtomicReferenceFieldUpdater.newUpdater(Cell.class, Object.class, "next");

    public volatile Object marker;
    public volatile Object head;
    public volatile Object symbol;
    public volatile Object throwable;
    public volatile Object next;
}
