// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of vb7; the stand-in message has no fields, so nothing is written. */
public final class an6 implements ValueEncoder {
    public static final an6 a = new an6();

    @Override
    public void encode(Object value, Object context) {
    }
}
