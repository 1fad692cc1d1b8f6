package unnamed;

/**
 * A message whose serialized size is computed by its schema once and then kept.
 */
public class MessageHolder implements WrapperSource {
    public int memoizedSerializedSize = -1;

    public int getSerializedSize(MessageSchema2 schema) {
        if (memoizedSerializedSize == -1) {
            memoizedSerializedSize = schema.getSerializedSize(this);
        }
        return memoizedSerializedSize;
    }
}
