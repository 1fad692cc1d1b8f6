package unnamed;

/**
 * A product of a details query: its id and type ("subs", "inapp" or "play_pass_subs").
 */
public final class ProductInfo {
    public final String productId;
    public final String productType;

    public ProductInfo(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }
}
