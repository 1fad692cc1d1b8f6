package unnamed;

/**
 * A zone with one fixed offset and name key at every instant.
 */
public final class FixedOffsetZone extends DataValue {
    public final String nameKey;
    public final int wallOffset;
    public final int standardOffset;

    public FixedOffsetZone(String id, String nameKey, int wallOffset, int standardOffset) {
        super(id);
        this.nameKey = nameKey;
        this.wallOffset = wallOffset;
        this.standardOffset = standardOffset;
    }

    @Override
    public String getNameAt(long instant) {
        return nameKey;
    }

    @Override
    public int getOffsetAt(long instant) {
        return wallOffset;
    }

    @Override
    public int getStandardOffsetAt(long instant) {
        return standardOffset;
    }

    @Override
    public boolean isFixed() {
        return true;
    }

    /** Equal to another fixed zone with the same id and offsets; UTC counts as "UTC" with 0. */
    @Override
    public boolean equals(Object other) {
        if (other instanceof FixedUtcZone) {
            return "UTC".equals(id) && wallOffset == 0 && standardOffset == 0;
        }
        if (!(other instanceof FixedOffsetZone)) {
            return false;
        }
        FixedOffsetZone zone = (FixedOffsetZone) other;
        return id.equals(zone.id) && standardOffset == zone.standardOffset && wallOffset == zone.wallOffset;
    }

    @Override
    public int hashCode() {
        return id.hashCode() + 37 * standardOffset + 31 * wallOffset;
    }
}
