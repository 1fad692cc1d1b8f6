package unnamed;

/** Decides the direction of text: 0 right-to-left, 1 left-to-right, 2 not determined. */
public interface DirectionHeuristic {
    int checkRtl(CharSequence text, int start, int count);
}
