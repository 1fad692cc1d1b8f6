/*
 * Value key comparing two int bounds; the constructor ignores its arguments and sets both bounds
 * to 0, so every instance is equal to every other.
 */
package unnamed;

public final class IntRangeKey {

    public static final int FIELD_DEFAULT;

    public final int rangeStart;
    public final int rangeEnd;

    static {
        FIELD_DEFAULT = 0;

        Util.C(0);
        Util.C(1);
        Util.C(2);
        Util.C(3);
    }

    public IntRangeKey(Arguments args) {
        rangeStart = 0;
        rangeEnd = 0;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IntRangeKey)) return false;
        IntRangeKey intRangeKey = (IntRangeKey) o;
        return rangeStart == intRangeKey.rangeStart &&
                rangeEnd == intRangeKey.rangeEnd;
    }

    @Override public int hashCode() {
        // With both bounds 0 this gives (16337 * 31 + 0) * 31 = 15699857.
        return ((16337 + rangeStart) * 31 + rangeEnd) * 31;
    }
}
