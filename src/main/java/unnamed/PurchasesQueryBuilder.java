package unnamed;

import com.android.billingclient.api.QueryPurchasesParams;

/** The owned-purchases query of one product type. */
public final class PurchasesQueryBuilder {
    public String productType;

    public PurchasesQueryBuilder(int unused) {
    }

    public QueryPurchasesParams build() {
        return QueryPurchasesParams.newBuilder().setProductType(productType).build();
    }
}
