/*
 * Iterates over exactly one value, which may be null. hasNext stays true until next hands the
 * value out once. A later next calls Checks.fail and, if that returns, yields null.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonIterator implements Iterator {
    public boolean consumed;
    public final Object value;

    public SingletonIterator(Object value) {
        super();
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !consumed;
    }

    @Override
    public final Object next() {
        if (!consumed) {
            consumed = true;
            return value;
        }
        Checks.fail();
        return null;
    }
}
