// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of pu5; the stand-in message has no fields, so nothing is written. */
public final class z26 implements ValueEncoder {
    public static final z26 a = new z26();

    @Override
    public void encode(Object value, Object context) {
    }
}
