package unnamed;

/** Told when a cache key's entry changed. */
public interface CacheListener {
    void onKeyChanged(CacheKey key, boolean removed);
}
