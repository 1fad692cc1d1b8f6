/*
 * Base set whose removeAll and retainAll both reject a null collection with NullPointerException,
 * through getClass, before doing any work.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class SetBase extends AbstractSet {
    @Override
    public boolean removeAll(Collection collection) {
        collection.getClass();
        // When the argument is a larger Set, this set is walked and membership tested instead:
        // with 3 elements here and 10 there, that is 3 lookups rather than 10 removals. Otherwise
        // each element of the argument is removed in turn.
        if ((collection instanceof Set) && collection.size() > size()) {
            Iterator it = iterator();
            boolean modified = false;
            while (it.hasNext()) {
                if (collection.contains(it.next())) {
                    it.remove();
                    modified = true;
                }
            }
            return modified;
        }
        boolean changed = false;
        for (Object obj : collection) {
            changed |= remove(obj);
        }
        return changed;
    }

    @Override
    public boolean retainAll(Collection c) {
        c.getClass();
        return super.retainAll(c);
    }
}
