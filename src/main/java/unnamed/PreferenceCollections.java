package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Unmodifiable copies of preference maps and string sets, keeping their order.
 */
public final class PreferenceCollections {
    private PreferenceCollections() {
    }

    public static Map toImmutableMap(Map map) {
        return Collections.unmodifiableMap(new LinkedHashMap(map));
    }

    public static Set toImmutableSet(Set set) {
        return Collections.unmodifiableSet(new LinkedHashSet(set));
    }
}
