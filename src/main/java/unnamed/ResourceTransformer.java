package unnamed;

/**
 * Turns one resource into another.
 */
public interface ResourceTransformer {
    ResourceWrapper transform(ResourceWrapper resource, EncodeOptions options);
}
