package unnamed;

/** A text mark described by three ints: shape, fill and position (code 2). */
public final class EmphasisMarkSpan {
    public static final String KEY_FIRST = "first";
    public static final String KEY_SECOND = "second";
    public static final String KEY_THIRD = "third";

    public final int first;
    public final int second;
    public final int third;

    public EmphasisMarkSpan(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
