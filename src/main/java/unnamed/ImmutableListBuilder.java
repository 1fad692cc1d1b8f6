/*
 * An ArrayBuilder whose addItem returns the builder itself for chaining, and whose build sets
 * copyOnWrite and then turns the collected size and contents into an ArrayBackedImmutableList.
 */
package unnamed;

public final class ImmutableListBuilder extends ArrayBuilder {

    public ImmutableListBuilder(int expectedElements) {
        super(expectedElements);
    }

    @Override
    public final ArrayBuilder addItem(Object obj) {
        add(obj);
        return this;
    }

    public final ArrayBackedImmutableList build() {
        copyOnWrite = true;
        return AbstractImmutableList.o(size, contents);
    }
}
