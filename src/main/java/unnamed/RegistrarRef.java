package unnamed;

import javax.inject.Provider;

/**
 * Names a component registrar class found in the manifest; get() loads and instantiates it.
 */
public final class RegistrarRef implements Provider<Object> {
    public final int kind;
    public final String className;

    public RegistrarRef(int kind, String className) {
        this.kind = kind;
        this.className = className;
    }

    @Override
    public Object get() {
        try {
            Class<?> type = Class.forName(this.className);
            return type.getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            android.util.Log.w("ComponentDiscovery", String.format("Class %s is not found.", this.className));
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not instantiate " + this.className, e);
        }
    }
}
