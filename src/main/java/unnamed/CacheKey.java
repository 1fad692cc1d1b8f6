package unnamed;

/**
 * A key that identifies a cache entry or a tracked request; implementations define equality.
 */
public interface CacheKey {
}
