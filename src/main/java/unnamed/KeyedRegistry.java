/*
 * A ValueNode that keeps its entries in a NodeMap keyed by string; two registries are equal, and
 * hash alike, when their maps are equal.
 */
package unnamed;

public final class KeyedRegistry
extends ValueNode {
    public final NodeMap entries;

    public KeyedRegistry() {
        this.entries = new NodeMap();
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl = object == this;
        if (bl) {
            return true;
        }
        return object instanceof KeyedRegistry && ((KeyedRegistry)object).entries.equals(this.entries);
    }

    public final EntryNode getEntry(String key) {
        // The stored value is cast to EntryNode, so a value of another type throws
        // ClassCastException here.
        return (EntryNode)this.entries.get(key);
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }
}
