// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of lj7; the stand-in message has no fields, so nothing is written. */
public final class cz6 implements ValueEncoder {
    public static final cz6 a = new cz6();

    @Override
    public void encode(Object value, Object context) {
    }
}
