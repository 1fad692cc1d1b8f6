// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of uy5; the stand-in message has no fields, so nothing is written. */
public final class p66 implements ValueEncoder {
    public static final p66 a = new p66();

    @Override
    public void encode(Object value, Object context) {
    }
}
