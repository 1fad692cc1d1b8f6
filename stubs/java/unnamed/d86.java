// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of v06; the stand-in message has no fields, so nothing is written. */
public final class d86 implements ValueEncoder {
    public static final d86 a = new d86();

    @Override
    public void encode(Object value, Object context) {
    }
}
