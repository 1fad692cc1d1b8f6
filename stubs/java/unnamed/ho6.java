// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of oc7; the stand-in message has no fields, so nothing is written. */
public final class ho6 implements ValueEncoder {
    public static final ho6 a = new ho6();

    @Override
    public void encode(Object value, Object context) {
    }
}
