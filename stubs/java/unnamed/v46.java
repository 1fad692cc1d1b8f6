// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of bx5; the stand-in message has no fields, so nothing is written. */
public final class v46 implements ValueEncoder {
    public static final v46 a = new v46();

    @Override
    public void encode(Object value, Object context) {
    }
}
