package unnamed;

/**
 * The token a KeyedLoader hands out for one start of the work named by its key; stopping or
 * finishing that start is reported with the same token.
 */
public final class LoadResult {
    public final CacheKey key;

    public LoadResult(CacheKey key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return "LoadResult{" + key + "}";
    }
}
