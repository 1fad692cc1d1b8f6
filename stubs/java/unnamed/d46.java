// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of zv5; the stand-in message has no fields, so nothing is written. */
public final class d46 implements ValueEncoder {
    public static final d46 a = new d46();

    @Override
    public void encode(Object value, Object context) {
    }
}
