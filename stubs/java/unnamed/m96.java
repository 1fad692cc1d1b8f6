// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of i27; the stand-in message has no fields, so nothing is written. */
public final class m96 implements ValueEncoder {
    public static final m96 a = new m96();

    @Override
    public void encode(Object value, Object context) {
    }
}
