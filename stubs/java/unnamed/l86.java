// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of n17; the stand-in message has no fields, so nothing is written. */
public final class l86 implements ValueEncoder {
    public static final l86 a = new l86();

    @Override
    public void encode(Object value, Object context) {
    }
}
