// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of oa7; the stand-in message has no fields, so nothing is written. */
public final class zk6 implements ValueEncoder {
    public static final zk6 a = new zk6();

    @Override
    public void encode(Object value, Object context) {
    }
}
