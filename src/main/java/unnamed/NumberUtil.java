package unnamed;

/** Number helpers. */
public final class NumberUtil {
    private NumberUtil() {
    }

    /** Clamps value to the range min to max. */
    public static long constrain(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
