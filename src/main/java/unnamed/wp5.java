package unnamed;

/** Reads one point value from JSON, scaled by the given factor. */
public interface wp5 {
    Object readPoint(JsonTokenReader reader, float scale);
}
