package unnamed;

import com.google.common.collect.AbstractIterator;

/**
 * Yields the one value once; hasNext() turns false after the first next() call, and a later next()
 * goes to Checks.fail().
 */
public final class SingletonIterator extends AbstractIterator {
    public boolean consumed;
    public final Object value;

    public SingletonIterator(Object value) {
        super(0);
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
