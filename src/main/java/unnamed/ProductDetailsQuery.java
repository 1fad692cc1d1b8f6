package unnamed;

import com.android.billingclient.api.QueryProductDetailsParams;

/** The product details query made from the list a BillingRequest holds. */
public final class ProductDetailsQuery {
    public final QueryProductDetailsParams params;

    public ProductDetailsQuery(BillingRequest request) {
        this.params = QueryProductDetailsParams.newBuilder().setProductList(request.productList).build();
    }
}
