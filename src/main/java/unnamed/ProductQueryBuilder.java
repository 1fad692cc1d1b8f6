package unnamed;

import com.android.billingclient.api.QueryProductDetailsParams;

/** One product of a details query, by id and type ("subs" or "inapp"). */
public final class ProductQueryBuilder {
    public String productId;
    public String productType;

    public QueryProductDetailsParams.Product build() {
        return QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(productType).build();
    }
}
