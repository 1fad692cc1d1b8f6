// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of tj7; the stand-in message has no fields, so nothing is written. */
public final class pz6 implements ValueEncoder {
    public static final pz6 a = new pz6();

    @Override
    public void encode(Object value, Object context) {
    }
}
