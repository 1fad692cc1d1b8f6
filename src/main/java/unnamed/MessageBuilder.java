package unnamed;

/**
 * Builds one message. build() hands out the instance; a later change first copies it, so a built
 * message never changes.
 */
public class MessageBuilder {
    public final LiteMessage defaultInstance;
    public LiteMessage instance;
    public boolean isBuilt;

    public MessageBuilder(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance.newMutableInstance();
    }

    public final void copyOnWrite() {
        if (isBuilt) {
            LiteMessage copy = defaultInstance.newMutableInstance();
            copy.mergeFrom(instance);
            instance = copy;
            isBuilt = false;
        }
    }

    public Object build() {
        isBuilt = true;
        return instance;
    }
}
