package unnamed;

public abstract class ArrayUtils {

    /**
     * Returns the values from each provided array combined into a single array.
     */
    public static long[] concat(long[]... arrays) {
        // Summed as a long so an oversized total is caught below instead of wrapping; no arrays
        // yields an empty result.
        long totalLength = 0;
        for (long[] array : arrays) {
            totalLength += array.length;
        }
        int resultLength = (int) totalLength;
        // Fails unless the narrowing cast kept the exact total.
        RangeChecks.checkArgument(totalLength, "the total number of elements (%s) in the arrays must fit in an int",
                totalLength == resultLength);

        long[] result = new long[resultLength];
        int offset = 0;
        for (long[] array : arrays) {
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }
        return result;
    }

    /**
     * Returns a hash code for the {@code long} value using the same algorithm as
     * {@link Long#hashCode()}.
     */
    public static int hashLong(long value) {
        // Folds the high 32 bits into the low ones; for example 1L << 32 hashes to 1.
        return (int) (value ^ value >>> 32);
    }
}
