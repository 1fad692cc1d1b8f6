package unnamed;

/**
 * A piece of media metadata; it may copy its details into a MediaInfoBuilder (most add nothing).
 */
public interface MetadataItem {
    default void apply(MediaInfoBuilder builder) {
    }
}
