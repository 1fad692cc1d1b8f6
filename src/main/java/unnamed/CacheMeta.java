/*
 * Immutable record of a timestamp, a version and a freshness flag; the constructor takes version
 * before fresh.
 */
package unnamed;

public final class CacheMeta {
    public final long timestamp;
    public final boolean fresh;
    public final int version;


    public CacheMeta(long timestamp, int version, boolean fresh) {
        this.timestamp = timestamp;
        this.fresh = fresh;
        this.version = version;
    }
}
