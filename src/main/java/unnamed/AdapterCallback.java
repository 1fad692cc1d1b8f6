/*
 * Routes one callback object to an AdapterOwner, with index choosing the behaviour. As an Rx
 * consumer, indexes 0 and 2 call onDisposed, and any other index reads the value as a Boolean and
 * calls onEnabledChanged only when it is true. As an Rx action, run calls finish.
 */
package unnamed;

public final class AdapterCallback implements io.reactivex.functions.Consumer, io.reactivex.functions.Action, Task {
    public final int index;
    public final AdapterOwner owner;

    public AdapterCallback(AdapterOwner adapterOwner, int i) {
        this.index = i;
        this.owner = adapterOwner;
    }

    @Override
    public void accept(Object obj) {
        int i = this.index;
        AdapterOwner adapterOwner = this.owner;
        switch (i) {
            case 0:
                adapterOwner.onDisposed();
                return;
            case 2:
                adapterOwner.onDisposed();
                return;
            default:
                // Unboxing throws NullPointerException on a null value and ClassCastException on a
                // non-Boolean one.
                if (((Boolean) obj).booleanValue()) {
                    int i2 = AppConstants.TAG;
                    adapterOwner.onEnabledChanged();
                    return;
                }
                int i3 = AppConstants.TAG;
                return;
        }
    }

    @Override
    public void run() {
        this.owner.finish();
    }
}
