/*
 * Protocol buffer message with two int fields; a static block registers its shared default
 * instance, and dispatch answers numbered operations.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageBase {
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    private int flags;
    private int version;

    static {
        GeneratedMessageBase.registerDefault(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int op) {
        // Ops shift down by one: op 1 returns byte 1, op 3 message info built from the default
        // instance, op 4 a new empty message, op 5 a wrapper around the default instance, op 6 the
        // default instance itself; op 2 and any other value reach throw null, which throws
        // NullPointerException.
        int ordinal = op - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            Object[] objArr = {"", "", ProtoFieldInfo.INSTANCE};
            ProtoMessage defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageData(defaultInstance, "", objArr);
        }
        if (ordinal == 3) {
            return new ProtoMessage();
        }
        if (ordinal == 4) {
            return new ProtoWrapper(DEFAULT_INSTANCE);
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        throw null;
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
