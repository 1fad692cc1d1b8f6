// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of v67; the stand-in message has no fields, so nothing is written. */
public final class sg6 implements ValueEncoder {
    public static final sg6 a = new sg6();

    @Override
    public void encode(Object value, Object context) {
    }
}
