// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of dg7; the stand-in message has no fields, so nothing is written. */
public final class mt6 implements ValueEncoder {
    public static final mt6 a = new mt6();

    @Override
    public void encode(Object value, Object context) {
    }
}
