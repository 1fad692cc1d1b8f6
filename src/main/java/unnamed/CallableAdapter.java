/*
 * Adapts a ValueProvider to Callable. call returns provider.get() for every variant value, so
 * variant only selects which of three identical branches runs.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableAdapter implements Callable {
    public final int variant;
    /**
     * The provider is queried on each call, so repeated calls return whatever get yields at that
     * moment rather than a stored value.
     */
    public final ValueProvider provider;

    public CallableAdapter(ValueProvider provider, int variant) {
        this.variant = variant;
        this.provider = provider;
    }

    @Override
    public final Object call() {
        switch (this.variant) {
            case 0:
                return this.provider.get();
            case 1:
                return this.provider.get();
            default:
                return this.provider.get();
        }
    }
}
