package unnamed;

import java.util.Set;

/**
 * Read-only configuration: values stored under keys, each with the priority it was set at.
 */
public interface KeyValueStore {
    boolean containsKey(ConfigOptionKey key);

    /**
     * The priority of the value stored under the key.
     */
    LoadPriority getPriority(ConfigOptionKey key);

    /**
     * The value, or defaultValue when the key is absent.
     */
    Object getValueOrDefault(ConfigOptionKey key, Object defaultValue);

    /**
     * The value stored under the key at the given priority.
     */
    Object setValue(ConfigOptionKey key, LoadPriority priority);

    Set keySet();

    /**
     * The value; throws IllegalArgumentException when the key is absent.
     */
    Object getValue(ConfigOptionKey key);

    /**
     * Every priority a value is stored at for the key.
     */
    Set getEntries(ConfigOptionKey key);

    /**
     * Calls the callback for every key whose id starts with the given stem.
     */
    void forEachEntry(MultiCallback callback);
}
