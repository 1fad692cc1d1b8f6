/*
 * Pairs a ReadOnlyList copy of an ArrayBackedImmutableList with an int array of offsets. The list
 * goes through ReadOnlyList.copyOf, while the array is stored as given.
 */
package unnamed;

public final class IndexedSource {
    public final ReadOnlyList source;
    public final int[] offsets;

    public IndexedSource(ArrayBackedImmutableList list, int[] offsets, int variant) {
        ReadOnlyList copy;
        // Every variant value, including unknown ones, takes the same path: copy the list and keep
        // the offsets. Variant therefore has no effect on the result.
        switch(variant) {
            case 1: {
                copy = ReadOnlyList.copyOf(list);
                this.source = copy;
                this.offsets = offsets;
                return;
            }
            case 2: {
                copy = ReadOnlyList.copyOf(list);
                this.source = copy;
                this.offsets = offsets;
                return;
            }
            default: {
                ReadOnlyList defaultCopy = ReadOnlyList.copyOf(list);
                this.source = defaultCopy;
                this.offsets = offsets;
            }
        }
    }
}
