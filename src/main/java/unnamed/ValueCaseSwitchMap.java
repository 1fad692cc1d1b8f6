package unnamed;

/**
 * Maps a PreferenceValue case, by ordinal (case number minus one), to the branch that reads it:
 * 1 boolean, 2 float, 3 double, 4 integer, 5 long, 6 string, 7 string set, 8 bytes.
 */
public final class ValueCaseSwitchMap {
    public static final int[] cases = {1, 2, 4, 5, 6, 7, 3, 8};

    private ValueCaseSwitchMap() {
    }
}
