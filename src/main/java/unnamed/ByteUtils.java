/*
 * Narrows a long to a byte after a range check that passes only for 0 to 255 (value >> 8 == 0), so
 * 200 becomes -56.
 */
package unnamed;

public abstract class ByteUtils {
    public static byte toByteExact(long value) {
        RangeChecks.checkArgument(value, "out of range: %s", value >> 8 == 0L);
        return (byte) ((int) value);
    }
}
