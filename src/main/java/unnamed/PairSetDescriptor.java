/*
 * Builds a text description from a fixed prefix, made once from a set of pairs, followed by the
 * pairs currently in a shared HashSet stored in the holder's payload. Each pair is written as
 * "first/second" and pairs are separated by spaces, in the set's iteration order. The lock is held
 * only while the unmodifiable view is created; the view reads the live set, so the later emptiness
 * check and iteration happen outside the lock.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class PairSetDescriptor {
    public final String prefix;
    public final TaggedHolder2 holder;

    public PairSetDescriptor(Set<KeyValuePair> set, TaggedHolder2 holder) {
        this.prefix = joinPairs(set);
        this.holder = holder;
    }

    public static String joinPairs(Set<KeyValuePair> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<KeyValuePair> it = set.iterator();
        while (it.hasNext()) {
            KeyValuePair pair = it.next();
            sb.append(pair.first);
            sb.append('/');
            sb.append(pair.second);
            // The space goes only between items, so an empty set gives "" and one pair gives
            // "a/1".
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String getDescription() {
        Set unmodifiableSet;
        synchronized (((HashSet) this.holder.payload)) {
            unmodifiableSet = Collections.unmodifiableSet((HashSet) this.holder.payload);
        }
        // An empty shared set returns just the prefix, for example "a/1 b/2"; a non-empty one adds
        // a space and its pairs, for example "a/1 b/2 c/3".
        if (unmodifiableSet.isEmpty()) {
            return this.prefix;
        }
        StringBuilder sb = new StringBuilder(this.prefix).append(' ');
        synchronized (((HashSet) this.holder.payload)) {
            unmodifiableSet = Collections.unmodifiableSet((HashSet) this.holder.payload);
        }
        return sb.append(joinPairs(unmodifiableSet)).toString();
    }
}
