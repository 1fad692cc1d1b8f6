package unnamed;

/** How a client library is delivered; code is its value in the event logs. */
public enum Settings2 {
    UNKNOWN(0),
    BUNDLED(1),
    UNBUNDLED(2);

    public final int code;

    Settings2(int code) {
        this.code = code;
    }
}
