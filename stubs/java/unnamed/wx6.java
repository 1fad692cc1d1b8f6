// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of wl7; the stand-in message has no fields, so nothing is written. */
public final class wx6 implements ValueEncoder {
    public static final wx6 a = new wx6();

    @Override
    public void encode(Object value, Object context) {
    }
}
