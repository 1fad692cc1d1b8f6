package unnamed;

/** Marks text that carries a target string shown at a position relative to it (code 1). */
public final class RubyTextSpan {
    public static final String KEY_TARGET = "target";
    public static final String KEY_POSITION = "position";

    public final String target;
    public final int position;

    public RubyTextSpan(String target, int position) {
        this.target = target;
        this.position = position;
    }
}
