package unnamed;

/** Shared text direction heuristics. */
public final class TextDirections {
    /** No algorithm, defaulting to left-to-right. */
    public static final TaggedHolder defaultHolder = new TaggedHolder((DirectionHeuristic) null, false);

    private TextDirections() {
    }
}
