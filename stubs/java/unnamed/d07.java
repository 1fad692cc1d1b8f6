// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of gk7; the stand-in message has no fields, so nothing is written. */
public final class d07 implements ValueEncoder {
    public static final d07 a = new d07();

    @Override
    public void encode(Object value, Object context) {
    }
}
