package unnamed;

/** Scores a codec; a higher score is preferred. */
public interface CodecScorer {
    int getScore(Object codec);
}
