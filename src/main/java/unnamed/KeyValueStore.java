package unnamed;

import java.util.Set;

/**
 * Read-only configuration: values stored under keys, each with the priority it was set at.
 */
public interface KeyValueStore {
    boolean containsKey(Key2 key);

    /**
     * The priority of the value stored under the key.
     */
    LoadPriority getPriority(Key2 key);

    /**
     * The value, or defaultValue when the key is absent.
     */
    Object getValueOrDefault(Key2 key, Object defaultValue);

    /**
     * The value stored under the key at the given priority.
     */
    Object setValue(Key2 key, LoadPriority priority);

    Set keySet();

    /**
     * The value; throws IllegalArgumentException when the key is absent.
     */
    Object getValue(Key2 key);

    /**
     * Every priority a value is stored at for the key.
     */
    Set getEntries(Key2 key);

    /**
     * Calls the callback for every key whose id starts with the given stem.
     */
    void forEachEntry(MultiCallback callback);
}
