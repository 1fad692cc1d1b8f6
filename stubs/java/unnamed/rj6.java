// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of kl7; the stand-in message has no fields, so nothing is written. */
public final class rj6 implements ValueEncoder {
    public static final rj6 a = new rj6();

    @Override
    public void encode(Object value, Object context) {
    }
}
