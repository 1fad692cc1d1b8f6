package unnamed;

import android.content.Context;

/**
 * What BillingManager sets before it builds its client: the purchases listener and the pending
 * purchases config.
 */
public final class BillingClientBuilder {
    public final Context context;
    public Object listener;
    public Object pendingPurchasesConfig;

    public BillingClientBuilder(Context context) {
        this.context = context;
    }

    /** The app never asks for an alternative billing flow. */
    public boolean useAlternateClient() {
        return false;
    }
}
