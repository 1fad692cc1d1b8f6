// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of wu5; the stand-in message has no fields, so nothing is written. */
public final class w26 implements ValueEncoder {
    public static final w26 a = new w26();

    @Override
    public void encode(Object value, Object context) {
    }
}
