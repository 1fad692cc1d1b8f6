/*
 * Serves as a factory that assembles a RegisteredService from a component lookup and as a supplier
 * of a feature flag's Boolean value. It also provides a helper that merges two MutableMapField
 * maps.
 */
package unnamed;

import android.content.Context;

import java.util.AbstractMap;
import java.util.List;

public final class AppComponentRegistrar implements InstanceFactory, ValueSupplier {
    public static final AppComponentRegistrar INSTANCE = new AppComponentRegistrar();

    public static final MutableMapField mergeMaps(Object base, Object addition) {
        MutableMapField merged = (MutableMapField) base;
        AbstractMap other = (MutableMapField) addition;
        // An empty addition returns base itself, unchanged and possibly immutable.
        if (!other.isEmpty()) {
            // An immutable base is copied first, so a merge never writes into a frozen map.
            if (!merged.mutable) {
                merged = merged.mutableCopy();
            }
            merged.ensureMutable();
            if (!other.isEmpty()) {
                merged.putAll(other);
            }
        }
        return merged;
    }

    @Override
    public Object create(ComponentLookup lookup) {
        // The Context is fetched twice and must be non-null, since ArgChecks.notNull guards both
        // uses; the session holder and event sink are passed as the lookup returns them.
        return new RegisteredService(ArgChecks.notNull((Context) lookup.get(Context.class)), new UniversalDispatcher(ArgChecks.notNull((Context) lookup.get(Context.class))), (SessionHolder) lookup.get(SessionHolder.class), (EventSink) lookup.get(EventSink.class));
    }

    @Override
    public Object get() {
        List list = FlagDefaults.entries;
        FeatureFlags flags = (FeatureFlags) FlagRegistry.instance.supplier.value;
        Boolean enabled = (Boolean) FeatureFlags.flag.get();
        // getClass() acts as a null check, so a missing flag value throws NullPointerException
        // instead of returning null.
        enabled.getClass();
        return enabled;
    }
}
