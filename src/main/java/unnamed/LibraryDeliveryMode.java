package unnamed;

/** How a client library is delivered; code is its value in the event logs. */
public enum LibraryDeliveryMode {
    UNKNOWN(0),
    BUNDLED(1),
    UNBUNDLED(2);

    public final int code;

    LibraryDeliveryMode(int code) {
        this.code = code;
    }
}
