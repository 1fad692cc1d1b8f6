package unnamed;

/** Maps a value; the caller wraps the result in an Optional. */
public interface ValueMapper {
    Object optionalOf(Object value);
}
