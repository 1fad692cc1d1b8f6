// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of fi7; the stand-in message has no fields, so nothing is written. */
public final class fw6 implements ValueEncoder {
    public static final fw6 a = new fw6();

    @Override
    public void encode(Object value, Object context) {
    }
}
