package unnamed;

import java.util.HashMap;

/**
 * Configs by namespace.
 */
public final class ConfigRegistry {
    public final HashMap<String, Object> configs = new HashMap<>();

    public final synchronized Object get(String namespace) {
        return this.configs.get(namespace);
    }
}
