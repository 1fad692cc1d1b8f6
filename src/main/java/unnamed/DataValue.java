package unnamed;

/**
 * A time zone: the offset from UTC (milliseconds) at each instant, and the name key in force.
 */
public abstract class DataValue {
    public static final FixedUtcZone UTC = FixedUtcZone.INSTANCE;

    public final String id;

    protected DataValue(String id) {
        if (id == null) {
            throw new IllegalArgumentException("Id must not be null");
        }
        this.id = id;
    }

    public abstract String getNameAt(long instant);

    public abstract int getOffsetAt(long instant);

    public abstract int getStandardOffsetAt(long instant);

    public abstract boolean isFixed();

    /** The daylight saving part of the offset. */
    public int getSavingsAt(long instant) {
        return getOffsetAt(instant) - getStandardOffsetAt(instant);
    }

    public long convertUtcToLocal(long instant) {
        return instant + getOffsetAt(instant);
    }

    /**
     * The UTC instant of a local time. In a gap (spring forward) the later offset is used.
     */
    public long convertLocalToUtc(long instantLocal) {
        int offsetLocal = getOffsetAt(instantLocal);
        int offset = getOffsetAt(instantLocal - offsetLocal);
        if (offsetLocal != offset) {
            int offsetAdjusted = getOffsetAt(instantLocal - offset);
            if (offsetAdjusted != offset) {
                offset = Math.max(offset, offsetAdjusted);
            }
        }
        return instantLocal - offset;
    }

    /** "+hh:mm", or "+hh:mm:ss.SSS" when the offset has seconds. */
    public static String formatOffset(int offset) {
        StringBuilder buf = new StringBuilder();
        if (offset >= 0) {
            buf.append('+');
        } else {
            buf.append('-');
            offset = -offset;
        }
        int hours = offset / 3600000;
        int minutes = offset / 60000 % 60;
        buf.append(String.format(java.util.Locale.US, "%02d:%02d", hours, minutes));
        int rest = offset % 60000;
        if (rest != 0) {
            buf.append(String.format(java.util.Locale.US, ":%02d.%03d", rest / 1000, rest % 1000));
        }
        return buf.toString();
    }

    @Override
    public String toString() {
        return id;
    }
}
