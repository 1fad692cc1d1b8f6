package unnamed;

/**
 * Asks its factories in order; the first that supports a class describes it.
 */
public final class ManagedInfoFactory implements MessageInfoSource {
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
