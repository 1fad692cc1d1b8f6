package unnamed;

/**
 * The message info source used when no other is found: it supports no class.
 */
public final class DefaultInfoSource implements MessageInfoSource {
    public static final DefaultInfoSource INSTANCE = new DefaultInfoSource(0);

    public final int mode;

    public DefaultInfoSource(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean isSupported(Class clazz) {
        return false;
    }

    @Override
    public Object messageInfoFor(Class clazz) {
        throw new IllegalStateException("This should never be called.");
    }
}
