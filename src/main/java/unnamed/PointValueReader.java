package unnamed;

/** Reads one point value from JSON, scaled by the given factor. */
public interface PointValueReader {
    Object readPoint(JsonTokenReader reader, float scale);
}
