package unnamed;

/**
 * Tells whether it can describe a message class, and describes it.
 */
public interface MessageInfoSource {
    boolean isSupported(Class clazz);

    Object messageInfoFor(Class clazz);
}
