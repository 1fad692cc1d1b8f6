/*
 * Supplies a component in one of two modes chosen by type. Type 0 holds a Class and builds a new
 * ComponentProvider through its public no-arg constructor on every get. Any other type returns the
 * held object cast to PresetComponent.
 */
package unnamed;

public final class ValueSupplier implements LazySupplier {
    public final int type;
    public final Object value;
    public ValueSupplier(int i, Object obj) {
        this.type = i;
        this.value = obj;
    }

    @Override
    public final Object get() {
        int i = this.type;
        Object obj = this.value;
        switch (i) {
            case 0:
                // Instantiates the held class through its no-arg constructor.
                try {
                    return (ComponentProvider) ((Class) obj).getConstructor(null).newInstance(null);
                } catch (Exception e) {
                    // Reflection failures, such as a missing constructor or one that throws, are
                    // rethrown unchecked as IllegalStateException.
                    throw new IllegalStateException(e);
                }
            default:
                return (PresetComponent) obj;
        }
    }
}
