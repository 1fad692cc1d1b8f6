// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of nz5; the stand-in message has no fields, so nothing is written. */
public final class h76 implements ValueEncoder {
    public static final h76 a = new h76();

    @Override
    public void encode(Object value, Object context) {
    }
}
