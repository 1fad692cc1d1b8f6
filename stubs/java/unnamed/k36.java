// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of xu5; the stand-in message has no fields, so nothing is written. */
public final class k36 implements ValueEncoder {
    public static final k36 a = new k36();

    @Override
    public void encode(Object value, Object context) {
    }
}
