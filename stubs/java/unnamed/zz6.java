// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of ck7; the stand-in message has no fields, so nothing is written. */
public final class zz6 implements ValueEncoder {
    public static final zz6 a = new zz6();

    @Override
    public void encode(Object value, Object context) {
    }
}
