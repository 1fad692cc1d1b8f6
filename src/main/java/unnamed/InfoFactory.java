package unnamed;

import java.lang.reflect.Field;

/**
 * Message info of generated messages. Kind 0 (LEGACY) serves LiteMessage subclasses: their info
 * is the type's DEFAULT_INSTANCE. Kind 1 serves no type.
 */
public final class InfoFactory implements MessageInfoSource {
    public static final InfoFactory LEGACY = new InfoFactory(0);

    public final int kind;

    public InfoFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isSupported(Class clazz) {
        return kind == 0 && LiteMessage.class.isAssignableFrom(clazz);
    }

    @Override
    public Object messageInfoFor(Class clazz) {
        if (kind != 0) {
            throw new IllegalStateException("This should never be called.");
        }
        if (!LiteMessage.class.isAssignableFrom(clazz)) {
            throw new IllegalArgumentException("Unsupported message type: " + clazz.getName());
        }
        try {
            Field field = clazz.getDeclaredField("DEFAULT_INSTANCE");
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to get message info for " + clazz.getName(), e);
        }
    }
}
