package unnamed;

/**
 * Posted on the EventBus when the device's location mode may have changed; code is the
 * LocationUtils.getLocationMode value (5 DETECTED and 6 DETECTING count as success).
 */
public final class LocationModeEvent {
    public final int code;

    public LocationModeEvent(int code) {
        this.code = code;
    }
}
