// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of kd7; the stand-in message has no fields, so nothing is written. */
public final class tp6 implements ValueEncoder {
    public static final tp6 a = new tp6();

    @Override
    public void encode(Object value, Object context) {
    }
}
