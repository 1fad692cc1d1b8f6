/*
 * Sets the shared empty extension registry once, when this class loads, using double-checked
 * locking on the registry class so that concurrent loaders assign it only once.
 */
package unnamed;

public final class ExtensionRegistryInitializer implements MessageLiteProvider {
    // Sets up the shared empty registry, preferring the full runtime's one when that class is present
    static {
        if (ExtensionRegistryLite.emptyRegistry == null) {
            synchronized (ExtensionRegistryLite.class) {
                if (ExtensionRegistryLite.emptyRegistry == null) {
                    Class cls = ExtensionRegistryFactory.EXTENSION_REGISTRY_CLASS;
                    ExtensionRegistryLite registry = null;
                    if (cls != null) {
                        try {
                            // Calls the static getEmptyRegistry through reflection; any failure,
                            // including a ClassCastException from the cast, is swallowed and
                            // leaves registry null.
                            registry = (ExtensionRegistryLite) cls.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke(null, new Object[0]);
                        } catch (Exception unused) {
                        }
                    }
                    // Falls back to the lite constant when the class is absent or reflection
                    // failed.
                    ExtensionRegistryLite.emptyRegistry = registry != null ? registry : ExtensionRegistryLite.EMPTY_REGISTRY_LITE;
                }
            }
        }
    }
}
