package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The set of device quirks in force. Lookups go by class: a quirk counts when some entry is an
 * instance of the class asked for.
 */
public final class QuirkSet {
    public final List<Object> quirks;

    public QuirkSet(List<?> quirks) {
        this.quirks = quirks == null ? Collections.emptyList() : new ArrayList<>(quirks);
    }

    /** The first quirk of the given class, or null when none is in force. */
    public Object findQuirk(Class<?> type) {
        for (Object quirk : this.quirks) {
            if (type.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }

    /** Same lookup as findQuirk. */
    public Object get(Class<?> type) {
        return findQuirk(type);
    }

    public boolean hasQuirk(Class<?> type) {
        return findQuirk(type) != null;
    }
}
