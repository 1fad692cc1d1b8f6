package unnamed;

/**
 * Holds the view whose scroll state its callers check.
 */
public final class BundleSender {
    public Object target;
}
