package unnamed;

/**
 * Marker type that TaggedHolder2 and the other classes listing it implement.
 */
public interface Callback3 {
}
