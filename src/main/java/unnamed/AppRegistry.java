package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's registry of shared components: one instance per component class, created on first
 * request with the class's no-argument constructor.
 */
public final class AppRegistry {
    private static AppRegistry instance;
    private final Map<Class<?>, Object> components = new HashMap<>();

    public static synchronized AppRegistry getInstance() {
        if (instance == null) {
            instance = new AppRegistry();
        }
        return instance;
    }

    public synchronized <T> T get(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                component = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create component " + type.getName(), e);
            }
            components.put(type, component);
        }
        return type.cast(component);
    }
}
