// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of b06; the stand-in message has no fields, so nothing is written. */
public final class l76 implements ValueEncoder {
    public static final l76 a = new l76();

    @Override
    public void encode(Object value, Object context) {
    }
}
