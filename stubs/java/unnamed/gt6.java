// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of uf7; the stand-in message has no fields, so nothing is written. */
public final class gt6 implements ValueEncoder {
    public static final gt6 a = new gt6();

    @Override
    public void encode(Object value, Object context) {
    }
}
