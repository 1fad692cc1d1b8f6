/*
 * Collects non-null elements in an array that starts with room for 4 and grows through
 * Prefs.expandedCapacity. build passes the array and size to ReadOnlyLists.ofArray and marks the
 * array shared. The builder never writes into an array it has handed out, because the next add
 * clones or grows it first.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class ReadOnlyListBuilder extends Prefs {
    public boolean shared;
    public Object[] elements = new Object[4];
    public int size = 0;

    public final void add(Object element) {
        Objects.requireNonNull(element);
        int needed = this.size + 1;
        Object[] elements = this.elements;
        int length = elements.length;
        // Growing already yields a private array, so shared is cleared here too.
        if (length < needed) {
            elements = Arrays.copyOf(elements, Prefs.expandedCapacity(length, needed));
            this.elements = elements;
            shared = false;
        } else if (shared) {
            // The array was handed out by build(), so copy before writing
            elements = (Object[]) elements.clone();
            this.elements = elements;
            shared = false;
        }
        elements[this.size++] = element;
    }

    public final ReadOnlyList build() {
        shared = true;
        Object[] elements = this.elements;
        return ReadOnlyLists.ofArray(size, elements);
    }
}
