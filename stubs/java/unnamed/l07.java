// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of ok7; the stand-in message has no fields, so nothing is written. */
public final class l07 implements ValueEncoder {
    public static final l07 a = new l07();

    @Override
    public void encode(Object value, Object context) {
    }
}
