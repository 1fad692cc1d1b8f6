package unnamed;

/** How payloads of a stream are read: the largest accepted payload and whether to keep unknown ones. */
public final class PayloadConfig {
    public static final PayloadConfig DEFAULT = new PayloadConfig(Integer.MAX_VALUE, false);

    public final int maxPayloadSize;
    public final boolean keepUnknown;

    public PayloadConfig(int maxPayloadSize, boolean keepUnknown) {
        this.maxPayloadSize = maxPayloadSize;
        this.keepUnknown = keepUnknown;
    }
}
