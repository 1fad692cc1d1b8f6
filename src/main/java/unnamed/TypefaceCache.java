/*
 * Exposes one shared instance that looks up gs2 values by string key in an nt2 built with 20.
 */
package unnamed;

public final class TypefaceCache {

    public static final TypefaceCache instance = new TypefaceCache();

    public final nt2 lruCache = new nt2(20);

    public final gs2 get(String key) {
        // A null key returns null without touching the cache.
        if (key == null) {
            return null;
        }

        return (gs2) this.lruCache.b(key);
    }
}
