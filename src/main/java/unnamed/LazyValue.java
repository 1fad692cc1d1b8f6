package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A value computed on first use by the initializer, then kept. Thread-safe: the initializer runs
 * at most once.
 */
public final class LazyValue {
    public Function0 initializer;
    public volatile Object value;
    public volatile boolean initialized;

    public LazyValue(Function0 initializer) {
        this.initializer = initializer;
    }

    public Object getValue() {
        if (initialized) {
            return value;
        }
        synchronized (this) {
            if (!initialized) {
                value = initializer.invoke();
                initialized = true;
                initializer = null;
            }
            return value;
        }
    }
}
