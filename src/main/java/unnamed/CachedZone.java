package unnamed;

/**
 * Wraps a zone and remembers the offsets of the last instant asked, so repeated lookups of the
 * same instant skip the wrapped zone's search.
 */
public final class CachedZone extends DataValue {
    public final DataValue zone;
    private long cachedInstant = Long.MIN_VALUE;
    private int cachedOffset;
    private int cachedStandard;
    private String cachedName;

    public CachedZone(DataValue zone) {
        super(zone.id);
        this.zone = zone;
    }

    private synchronized void load(long instant) {
        if (instant != cachedInstant || cachedName == null) {
            cachedOffset = zone.getOffsetAt(instant);
            cachedStandard = zone.getStandardOffsetAt(instant);
            cachedName = zone.getNameAt(instant);
            cachedInstant = instant;
        }
    }

    @Override
    public synchronized String getNameAt(long instant) {
        load(instant);
        return cachedName;
    }

    @Override
    public synchronized int getOffsetAt(long instant) {
        load(instant);
        return cachedOffset;
    }

    @Override
    public synchronized int getStandardOffsetAt(long instant) {
        load(instant);
        return cachedStandard;
    }

    @Override
    public boolean isFixed() {
        return zone.isFixed();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CachedZone && zone.equals(((CachedZone) other).zone);
    }

    @Override
    public int hashCode() {
        return zone.hashCode();
    }
}
