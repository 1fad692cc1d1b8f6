/*
 * A serialized form whose readResolve rebuilds a set: RegularSet.EMPTY for no elements, a
 * SingletonSet for one, and SetSource.construct over a clone of the array otherwise.
 */
package unnamed;

import java.io.Serializable;

public final class ImmutableListSerialized implements Serializable {
    public final Object[] elements;

    public ImmutableListSerialized(Object[] elements) {
        this.elements = elements;
    }

    public Object readResolve() {
        Object[] elements = this.elements;
        int length = elements.length;
        if (length != 0) {
            return length != 1 ? SetSource.construct(elements.length, (Object[]) elements.clone()) : new SingletonSet(elements[0]);
        }
        return RegularSet.EMPTY;
    }
}
