// Stand-in for Play Billing (com.android.billingclient:billing), which is a service not rebuilt here.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final long priceMicros;

    ProductDetails(String productId, String productType, long priceMicros) {
        this.productId = productId;
        this.productType = productType;
        this.priceMicros = priceMicros;
    }

    static String format(long micros) {
        return String.format(Locale.US, "$%.2f", micros / 1_000_000.0);
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public String getDescription() {
        return productId;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return BillingClient.ProductType.INAPP.equals(productType) ? new OneTimePurchaseOfferDetails(priceMicros) : null;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return BillingClient.ProductType.SUBS.equals(productType)
                ? Collections.singletonList(new SubscriptionOfferDetails(productId, priceMicros)) : null;
    }

    @Override
    public String toString() {
        return "ProductDetails{" + productId + ", " + productType + ", " + format(priceMicros) + "}";
    }

    public static final class OneTimePurchaseOfferDetails {
        private final long priceMicros;

        OneTimePurchaseOfferDetails(long priceMicros) {
            this.priceMicros = priceMicros;
        }

        public long getPriceAmountMicros() {
            return priceMicros;
        }

        public String getFormattedPrice() {
            return format(priceMicros);
        }
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String productId, long priceMicros) {
            this.offerToken = "offer-" + productId;
            this.pricingPhases = new PricingPhases(new PricingPhase(priceMicros));
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> list;

        PricingPhases(PricingPhase phase) {
            this.list = Collections.singletonList(phase);
        }

        public List<PricingPhase> getPricingPhaseList() {
            return list;
        }
    }

    public static final class PricingPhase {
        private final long priceMicros;

        PricingPhase(long priceMicros) {
            this.priceMicros = priceMicros;
        }

        public long getPriceAmountMicros() {
            return priceMicros;
        }

        public String getFormattedPrice() {
            return format(priceMicros);
        }
    }
}
