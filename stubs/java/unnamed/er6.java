// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of ge7; the stand-in message has no fields, so nothing is written. */
public final class er6 implements ValueEncoder {
    public static final er6 a = new er6();

    @Override
    public void encode(Object value, Object context) {
    }
}
