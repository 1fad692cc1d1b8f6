// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of t57; the stand-in message has no fields, so nothing is written. */
public final class le6 implements ValueEncoder {
    public static final le6 a = new le6();

    @Override
    public void encode(Object value, Object context) {
    }
}
