// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of vi7; the stand-in message has no fields, so nothing is written. */
public final class xx6 implements ValueEncoder {
    public static final xx6 a = new xx6();

    @Override
    public void encode(Object value, Object context) {
    }
}
