// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of ie7; the stand-in message has no fields, so nothing is written. */
public final class jr6 implements ValueEncoder {
    public static final jr6 a = new jr6();

    @Override
    public void encode(Object value, Object context) {
    }
}
