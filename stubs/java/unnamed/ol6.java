// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of ta7; the stand-in message has no fields, so nothing is written. */
public final class ol6 implements ValueEncoder {
    public static final ol6 a = new ol6();

    @Override
    public void encode(Object value, Object context) {
    }
}
