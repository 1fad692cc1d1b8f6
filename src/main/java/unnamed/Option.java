package unnamed;

/**
 * A named option with its default; its cache key updater writes it into disk cache keys, or
 * nothing for a memory-only option. keyBytes holds the key's bytes once Options has encoded them.
 */
public final class Option {
    private static final CacheKeyUpdater MEMORY_ONLY = (keyBytes, value, messageDigest) -> { };

    public final String key;
    public final Object defaultValue;
    public final CacheKeyUpdater cacheKeyUpdater;
    public volatile byte[] keyBytes;

    public Option(String key, Object defaultValue, CacheKeyUpdater cacheKeyUpdater) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.cacheKeyUpdater = cacheKeyUpdater;
    }

    public static Option memory(String key, Object defaultValue) {
        return new Option(key, defaultValue, MEMORY_ONLY);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Option && key.equals(((Option) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{key='" + key + "'}";
    }
}
