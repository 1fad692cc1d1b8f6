// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of ic7; the stand-in message has no fields, so nothing is written. */
public final class yn6 implements ValueEncoder {
    public static final yn6 a = new yn6();

    @Override
    public void encode(Object value, Object context) {
    }
}
