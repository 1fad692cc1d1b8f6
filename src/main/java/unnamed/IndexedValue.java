/*
 * Immutable pair of a value and its index, with the tag passed to TaggedEntry.
 */
package unnamed;

public final class IndexedValue extends TaggedEntry {

    public final Object value;
    public final int index;


    public IndexedValue(int index, int tag, Object value) {
        super(tag);
        this.value = value;
        this.index = index;
    }
}
