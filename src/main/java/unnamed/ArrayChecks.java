package unnamed;

public abstract class ArrayChecks {
    /**
     * Checks only indexes below count and reports just the first null.
     */
    public static void checkElements(int count, Object[] array) {
        for (int index = 0; index < count; index++) {
            if (array[index] == null) {
                Preconditions3.failNull(ExceptionFactory2.concat(index, "at index "));
                break;
            }
        }
    }
}
