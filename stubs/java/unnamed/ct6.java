// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of rf7; the stand-in message has no fields, so nothing is written. */
public final class ct6 implements ValueEncoder {
    public static final ct6 a = new ct6();

    @Override
    public void encode(Object value, Object context) {
    }
}
