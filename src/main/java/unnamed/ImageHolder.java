package unnamed;

/**
 * A value handed to a ResultListener by onReceive.
 */
public interface ImageHolder {
}
