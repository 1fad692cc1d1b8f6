package unnamed;

import android.content.Context;

/** Settings a player is built from; it may be built only once (buildCalled). */
public final class PlayerBuilder {
    public final Context context;
    public Object mediaSourceFactorySupplier;
    public boolean buildCalled;

    public PlayerBuilder(Context context) {
        this.context = context;
    }
}
