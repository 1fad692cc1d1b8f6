package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Mutable set of use-case options, each under its key. */
public class ConfigBuilder {
    public final Map<Object, Object> options;
    /** The parsed model config, when the builder describes a model. */
    public Object config;

    public ConfigBuilder(Map<Object, Object> options) {
        this.options = options;
    }

    public static ConfigBuilder create() {
        return new ConfigBuilder(new LinkedHashMap<>());
    }

    public void put(Object key, Object value) {
        options.put(key, value);
    }

    public void insertOption(Object key, Object value) {
        options.put(key, value);
    }

    /** The option's value; an option never set throws IllegalArgumentException. */
    public Object retrieveOption(Object key) {
        if (!options.containsKey(key)) {
            throw new IllegalArgumentException("Option does not exist: " + key);
        }
        return options.get(key);
    }
}
