/*
 * Chooses a reflection factory once at class load: the Kotlin reflection implementation when it
 * can be loaded and cast, else a plain ToStringHelper, so reflectionFactory is never null.
 * kotlinClass wraps a Class in a new KotlinClassRef.
 */
package unnamed;

public abstract class ReflectionFactoryHolder {
    public static final ToStringHelper reflectionFactory;

    static {
        ToStringHelper reflectionFactory2 = null;
        try {
            reflectionFactory2 = (ToStringHelper) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
        }
        reflectionFactory = reflectionFactory2 == null ? new ToStringHelper() : reflectionFactory2;
    }

    public static KotlinClassRef kotlinClass(Class cls) {
        reflectionFactory.getClass();
        return new KotlinClassRef(cls);
    }
}
