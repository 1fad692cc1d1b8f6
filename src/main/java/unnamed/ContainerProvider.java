package unnamed;

/**
 * A screen that holds its fragments in one container view and checks the location settings
 * before it asks for location updates.
 */
public interface ContainerProvider {

    /** The id of the view that holds the screen's fragments, or null when it has none. */
    Integer getContainerId();

    /** The location settings check passed; result is the settings response. */
    void onResult(Object result);
}
