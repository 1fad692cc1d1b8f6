// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of im7; the stand-in message has no fields, so nothing is written. */
public final class p86 implements ValueEncoder {
    public static final p86 a = new p86();

    @Override
    public void encode(Object value, Object context) {
    }
}
