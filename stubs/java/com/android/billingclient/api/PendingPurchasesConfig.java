// Stand-in for Play Billing (com.android.billingclient:billing), which is a service not rebuilt here.
package com.android.billingclient.api;

public final class PendingPurchasesConfig {
    private PendingPurchasesConfig() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder enableOneTimeProducts() {
            return this;
        }

        public PendingPurchasesConfig build() {
            return new PendingPurchasesConfig();
        }
    }
}
