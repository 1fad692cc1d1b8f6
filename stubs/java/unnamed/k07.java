// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of kk7; the stand-in message has no fields, so nothing is written. */
public final class k07 implements ValueEncoder {
    public static final k07 a = new k07();

    @Override
    public void encode(Object value, Object context) {
    }
}
