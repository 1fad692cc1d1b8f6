// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of ue7; the stand-in message has no fields, so nothing is written. */
public final class tr6 implements ValueEncoder {
    public static final tr6 a = new tr6();

    @Override
    public void encode(Object value, Object context) {
    }
}
