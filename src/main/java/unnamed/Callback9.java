package unnamed;

/**
 * Turns one resource into another.
 */
public interface Callback9 {
    ResourceWrapper transform(ResourceWrapper resource, EncodeOptions options);
}
