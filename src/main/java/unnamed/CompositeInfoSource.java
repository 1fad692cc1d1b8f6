package unnamed;

/**
 * Asks each source in turn; the first that supports a type gives its info.
 */
public final class CompositeInfoSource implements MessageInfoSource {
    public MessageInfoSource[] factories;

    @Override
    public boolean isSupported(Class clazz) {
        for (MessageInfoSource factory : factories) {
            if (factory.isSupported(clazz)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object messageInfoFor(Class clazz) {
        for (MessageInfoSource factory : factories) {
            if (factory.isSupported(clazz)) {
                return factory.messageInfoFor(clazz);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: " + clazz.getName());
    }
}
