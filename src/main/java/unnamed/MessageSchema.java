package unnamed;

/**
 * Operations on one message type: sizing, merging, writing, parsing, comparing, and the default
 * instance.
 */
public interface MessageSchema {
    int getSerializedSize(BaseMessage message);
    void makeImmutable(Object message);
    void mergeFrom(Object message, Object source);
    void writeTo(Object message, MessageWriter writer) throws SerializationException;
    boolean isInitialized(Object message);
    /**
     * Reads the bytes of data between pos and limit into message.
     */
    void parseFrom(Object message, byte[] data, int pos, int limit, ParseRegistry extensionRegistry);
    boolean equalsMessage(GeneratedMessageBase message, GeneratedMessageBase other);
    int sizeOf(GeneratedMessageBase message);
    GeneratedMessageBase getDefaultInstance();
}
