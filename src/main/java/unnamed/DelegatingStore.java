/*
 * A KeyValueStore whose every operation forwards its arguments and result unchanged to the store
 * returned by delegate(). An implementation supplies only delegate() and overrides the operations
 * it needs to change.
 */
package unnamed;

import java.util.Set;

public interface DelegatingStore extends KeyValueStore {
    /**
     * Called anew by each operation, so the target store may differ from call to call.
     */
    KeyValueStore delegate();

    @Override
    default boolean containsKey(ConfigOptionKey key2) {
        return delegate().containsKey(key2);
    }

    @Override
    default LoadPriority getPriority(ConfigOptionKey key2) {
        return delegate().getPriority(key2);
    }

    @Override
    default Object getValueOrDefault(ConfigOptionKey key2, Object obj) {
        return delegate().getValueOrDefault(key2, obj);
    }

    @Override
    default Object setValue(ConfigOptionKey key2, LoadPriority loadPriority) {
        return delegate().setValue(key2, loadPriority);
    }

    @Override
    default Set keySet() {
        return delegate().keySet();
    }

    @Override
    default Object getValue(ConfigOptionKey key2) {
        return delegate().getValue(key2);
    }

    @Override
    default Set getEntries(ConfigOptionKey key2) {
        return delegate().getEntries(key2);
    }

    @Override
    default void forEachEntry(MultiCallback multiCallback) {
        delegate().forEachEntry(multiCallback);
    }
}
