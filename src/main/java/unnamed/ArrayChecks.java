/*
 * Finds the first null among the first count entries of an array and reports its index through
 * ThrowHelpers, then stops scanning; the two methods differ only in how the message text is built.
 */
package unnamed;

public abstract class ArrayChecks {
    public static void checkElements(int count, Object[] array) {
        for (int index = 0; index < count; index++) {
            if (array[index] == null) {
                ThrowHelpers.failNull(ExceptionAndTextHelpers.concat(index, "at index "));
                break;
            }
        }
    }

    public static void requireNonNullElements(int contextLength, Object[] context) {
        for (int i = 0; i < contextLength; ++i) {
            if (context[i] == null) {
                // The builder is sized for the digits of i plus the nine characters of "at index
                // ".
                ThrowHelpers.reportNull(ExceptionAndTextHelpers.format(i, "at index ", new StringBuilder(String.valueOf(i).length() + 9)));
                break;
            }
        }
    }
}
