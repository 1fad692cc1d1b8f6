// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of a87; the stand-in message has no fields, so nothing is written. */
public final class bi6 implements ValueEncoder {
    public static final bi6 a = new bi6();

    @Override
    public void encode(Object value, Object context) {
    }
}
