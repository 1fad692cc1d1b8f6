// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of hh7; the stand-in message has no fields, so nothing is written. */
public final class cv6 implements ValueEncoder {
    public static final cv6 a = new cv6();

    @Override
    public void encode(Object value, Object context) {
    }
}
