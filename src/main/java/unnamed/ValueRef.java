package unnamed;

/**
 * A mutable holder for one value, shared between a flow collector and the code that reads the
 * result after collection.
 */
public final class ValueRef {
    public Object value;
}
