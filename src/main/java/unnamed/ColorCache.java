package unnamed;

import android.util.TypedValue;

/**
 * The per-thread TypedValue that colour lookups reuse instead of allocating one per call.
 */
public final class ColorCache {
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();
}
