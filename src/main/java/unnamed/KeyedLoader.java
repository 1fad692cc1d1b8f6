/*
 * Contract for fetching, loading, removing and checking entries keyed by CacheKey.
 */
package unnamed;

import java.util.List;

public interface KeyedLoader {

    LoadResult fetch(CacheKey key);

    LoadResult load(CacheKey key);

    List remove(String key);

    boolean contains(CacheKey key);
}
