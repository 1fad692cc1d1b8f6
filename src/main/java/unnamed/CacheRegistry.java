package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Cached values shared by components, by key.
 */
public final class CacheRegistry {
    public final ConcurrentHashMap<Object, Object> entries = new ConcurrentHashMap<>();
}
