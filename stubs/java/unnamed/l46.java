// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of sw5; the stand-in message has no fields, so nothing is written. */
public final class l46 implements ValueEncoder {
    public static final l46 a = new l46();

    @Override
    public void encode(Object value, Object context) {
    }
}
