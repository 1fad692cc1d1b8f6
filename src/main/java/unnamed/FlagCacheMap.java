package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** Cache of flag values read so far, by flag name; shared by all readers, so it is concurrent. */
public final class FlagCacheMap extends ConcurrentHashMap<String, Object> {
    public FlagCacheMap(int initialCapacity) {
        super(Math.max(initialCapacity, 1));
    }
}
